/*
 * Hosts the app's bottom-navigation screens. onCreate inflates the layout by hand, opens any
 * "link" extra and starts a background database install. It then requests notification permission,
 * wires the toolbar and bottom bar to the NavController, shows a one-time language picker and
 * starts loading an interstitial ad. appBarConfiguration is built in onCreate and later read by
 * onSupportNavigateUp, so Up navigation depends on onCreate having finished. onResume shows the ad
 * stored in interstitialAd unless the "vip_bool" preference is set. Every method that reads the
 * static Prefs.prefs throws if it is null.
 */
package app.garreren.azkar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.ads.AdRequest;

import app.garreren.azkar.room.MyDatabase;


import kotlin.collections.MapsKt;

import androidx.room.Room;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import kotlinx.coroutines.Dispatchers;


import databinding.ActivityMainBinding;

import app.book.db.InstallDbLambda;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import listeners.ActivityStateKey;
import listeners.DestinationChangedListener;
import listeners.LanguageChoiceListener;
import listeners.LanguageConfirmListener;
import listeners.MainActivityAdCallback;
import listeners.NavItemSelectedListener;
import listeners.NoOpClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;

import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import permissions.PermissionRequestContract;

import app.download.Prefs;


public final class MainActivity extends AppCompatActivity {
    public static int ZERO;
    /**
     * Assigned once in onCreate, and only after all three required child views are found; the
     * later checks throw an uninitialized-property error rather than a plain NullPointerException.
     */
    public ActivityMainBinding binding;
    /**
     * Built in onCreate from the four top-level destinations and read by onSupportNavigateUp,
     * which throws if it is read before being built.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Read only in onResume; nothing in this class writes it, so no ad is shown while it stays
     * null.
     */
    public InterstitialAd interstitialAd;
    // Launcher for the notification permission request
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new RequestPermission(), new PermissionRequestContract());

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        // Calling this before onCreate has built the configuration fails here rather than inside
        // NavigationUI.
        if (appBarConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        // Tries the NavController first, which calls the fallback listener when it cannot go up;
        // only then does the default activity handling run, and its result becomes the return
        // value.
        if (NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates without a parent so the root CoordinatorLayout can become the content view
        // itself.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view; a missing toolbar, for example, leaves i at R.id.toolbar.
        int i = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) views.ReaderPool.findChildViewById(inflate, R.id.container);
        if (constraintLayout != null) {
            i = R.id.nav_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) views.ReaderPool.findChildViewById(inflate, R.id.nav_view);
            if (bottomNavigationView != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) views.ReaderPool.findChildViewById(inflate, R.id.toolbar);
                if (materialToolbar != null) {
                    // The root is cast directly, so the layout's root element must be a
                    // CoordinatorLayout.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    this.binding = new ActivityMainBinding(coordinatorLayout, constraintLayout, bottomNavigationView, materialToolbar);
                    setContentView(coordinatorLayout);
                    // An optional "link" extra is opened in another app through ACTION_VIEW; empty
                    // strings are skipped, and any failure, such as no app able to handle the URI,
                    // is swallowed so startup continues.
                    try {
                        BaseBundle extras = getIntent().getExtras();
                        if (extras != null && extras.getString("link") != null) {
                            String string = extras.getString("link");
                            Intrinsics.checkNotNull(string);
                            if (string.length() > 0) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(extras.getString("link"))));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    Room.databaseBuilder(this, MyDatabase.class, "fav.db").build().bookDao();
                    // Runs InstallDbLambda on the IO dispatcher within the lifecycle scope, so the
                    // work stays off the main thread and is cancelled if the activity is destroyed
                    // first.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstallDbLambda(null));
                    ActivityMainBinding navBinding = this.binding;
                    if (navBinding != null) {
                        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) navBinding.navView;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.navView");
                        ActivityMainBinding toolbarBinding = this.binding;
                        if (toolbarBinding != null) {
                            MaterialToolbar materialToolbar2 = (MaterialToolbar) toolbarBinding.toolbar;
                            Intrinsics.checkNotNullExpressionValue(materialToolbar2, "binding.toolbar");
                            // The runtime notification permission exists only from API 33. The
                            // request is made only when the permission is not granted and no
                            // rationale is due, so a user who has denied it once is not asked
                            // again here.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                }
                            }
                            setSupportActionBar(materialToolbar2);
                            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
                            // These four destinations are top-level, so the toolbar shows no Up
                            // arrow on them; the LinkedHashSet step drops duplicates before the
                            // ids are copied into the HashSet that the builder takes.
                            Integer[] elements = {Integer.valueOf(R.id.navigation_home), Integer.valueOf(R.id.navigation_dashboard), Integer.valueOf(R.id.navigation_bookmark), Integer.valueOf(R.id.navigation_settings)};
                            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(elements.length));
                            for (Object add : elements) {
                                linkedHashSet.add(add);
                            }
                            HashSet hashSet = new HashSet();
                            hashSet.addAll(linkedHashSet);
                            // ActivityStateKey is the fallback that NavigationUI calls when the
                            // NavController has nothing to navigate up to.
                            this.appBarConfiguration = new AppBarConfiguration.Builder(hashSet).setFallbackOnNavigateUpListener(new ActivityStateKey()).build();
                            NavigationUI.setupActionBarWithNavController(this, navController, this.appBarConfiguration);
                            // The item-selected listener set below replaces the one this call
                            // installs, so tab clicks go through NavItemSelectedListener; this
                            // ordering must be kept.
                            NavigationUI.setupWithNavController(bottomNavigationView2, navController);
                            WeakReference weakReference = new WeakReference(bottomNavigationView2);
                            bottomNavigationView2.setOnItemSelectedListener(new NavItemSelectedListener(navController, this));
                            navController.addOnDestinationChangedListener(new DestinationChangedListener(bottomNavigationView2, this));
                            SharedPreferences sharedPreferences = Prefs.prefs;
                            if (sharedPreferences != null) {
                                // The picker appears only while language_check is false; this
                                // method never sets that flag itself.
                                if (!sharedPreferences.getBoolean("language_check", false)) {
                                    // The three arrays are index-aligned: entry 1 is shown as
                                    // "Arabic  عربي", named "arabic" and coded "ar", so a language
                                    // must sit at the same position in all three.
                                    String[] strArr = {"English", "Arabic  عربي", "Bengali  বাংলা", "Bosnian  bosanski", "Chinese  中国人", "French  français", "Hausa", "Hindi  हिन्दी", "Indonesian  bahasa Indonesia", "Persian  فارسی", "Portuguese  Português", "Somali", "Spanish  Español", "Swahili", "Thai  ไทย", "Urdo اردو", "Yoruba"};
                                    String[] strArr2 = {"english", "arabic", "bengali", "bosnian", "chinese", "french", "hausa", "hindi", "indonesian", "persian", "portuguese", "somali", "spanish", "swahili", "thai", "urdo", "yoruba"};
                                    String[] strArr3 = {"en", "ar", "bn", "bs", "zh", "fr", "ha", "hi", "in", "fa", "pt", "so", "es", "sw", "th", "ur", "yo"};
                                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
                                    dialogBuilder.setTitle(getString(R.string.language));
                                    dialogBuilder.setCancelable(true);
                                    SharedPreferences sharedPreferences2 = Prefs.prefs;
                                    if (sharedPreferences2 != null) {
                                        // Preselects the stored language_number, which defaults to
                                        // index 0, English.
                                        int i2 = sharedPreferences2.getInt("language_number", 0);
                                        // intRef and the two ObjectRefs are shared mutable
                                        // holders. The same objects go to both the choice listener
                                        // and the confirm listener, so what one writes the other
                                        // reads. The name and code start as "english" and "en",
                                        // and the index starts at 0.
                                        IntRef intRef = new IntRef();
                                        ObjectRef stringRef = new ObjectRef<>();
                                        stringRef.element = "english";
                                        ObjectRef stringRef2 = new ObjectRef<>();
                                        stringRef2.element = "en";
                                        LanguageChoiceListener languageChoiceListener = new LanguageChoiceListener(stringRef, strArr2, stringRef2, strArr3, intRef, 0);
                                        dialogBuilder.setSingleChoiceItems(strArr, i2, languageChoiceListener);
                                        dialogBuilder.setPositiveButton(getString(R.string.ok), new LanguageConfirmListener(stringRef, stringRef2, intRef, this, 0));
                                        dialogBuilder.setNegativeButton(getString(R.string.cancel), new NoOpClickListener(0));
                                        // show does not block, so the ad load below starts while
                                        // the dialog is still open.
                                        dialogBuilder.show();
                                    } else {
                                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                                    }
                                }
                                AdRequest.Builder builder = new AdRequest.Builder();
                                AdRequest adRequest = builder.build();
                                // The load is asynchronous; its result reaches
                                // MainActivityAdCallback, which is given this activity, after
                                // onCreate has returned.
                                InterstitialAd.load(this, getString(R.string.interstitial_ad), adRequest, new MainActivityAdCallback(this));
                                return;
                            }
                            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the three required views is missing; i names that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = Prefs.prefs;
        if (sharedPreferences != null) {
            // VIP users never see the interstitial; other users see it on every resume once
            // interstitialAd holds an ad.
            if (!sharedPreferences.getBoolean("vip_bool", false)) {
                InterstitialAd interstitialAd2 = this.interstitialAd;
                if (interstitialAd2 != null && interstitialAd2 != null) {
                    interstitialAd2.show(this);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }
}
