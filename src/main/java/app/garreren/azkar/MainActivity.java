package app.garreren.azkar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import ads.AdRequest;

import app.garreren.azkar.room.MyDatabase;

import bundles.BundleKt;

import collections.Capacities;

import com.google.android.gms.internal.ads.f9_2;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import compat.ContextCompat;

import contract.RequestPermission;

import coroutines.Dispatchers;

import customview.Openable;

import databinding.ActivityMainBinding;

import app.book.db.InstallDbLambda;

import dialogs.DialogBuilder;

import listeners.ActivityStateKey;
import listeners.DestinationChangedListener;
import listeners.LanguageChoiceListener;
import listeners.LanguageConfirmListener;
import listeners.MainActivityAdCallback;
import listeners.NavItemSelectedListener;
import listeners.NoOpClickListener;

import interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;

import jvm.IntRef;
import jvm.Intrinsics;
import jvm.ObjectRef;

import lifecyclescope.LifecycleScopes;

import navhost.NavHostLookup;

import navigation.NavController;
import navigation.NavDeepLinkBuilder;
import navigation.NavDeepLinkRequest;
import navigation.NavDestination;
import navigation.NavGraph;

import navigationui.ActionBarOnDestinationChangedListener;
import navigationui.AppBarConfiguration;
import navigationui.BottomNavDestinationListener;
import navigationui.NavigateOnItemSelected;

import permissions.PermissionRequestContract;

import app.download.Prefs;

import stdlib.CollectionsKt;
import stdlib.Pair;

public final class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;
    public AppBarConfiguration appBarConfiguration;
    public InterstitialAd interstitialAd;
    // Launcher for the notification permission request
    public final ActivityResultLauncher permissionLauncher = B.c("activity_rq#" + A.getAndIncrement(), this, new RequestPermission(), new PermissionRequestContract());

    @Override
    public final boolean D() {
        NavController navController = NavHostLookup.findNavController(this);
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        if (appBarConfiguration == null) {
            Intrinsics.h("appBarConfiguration");
            throw null;
        }
        NavDestination navDestination = navController.g();
        boolean z = false;
        Openable openCallback = appBarConfiguration.b;
        if (openCallback != null && navDestination != null && com.bumptech.glide.manager.g_2.c(navDestination, appBarConfiguration.a)) {
            // At a top-level destination with an openable layout: open it instead of navigating up
            openCallback.a();
            z = true;
        } else {
            boolean navigatedUp = false;
            if (navController.h() == 1) {
                Activity activity = navController.b;
                Intent intent;
                BaseBundle extras;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    // Walk up to the first parent whose start destination is not the current one
                    NavDestination destination = navController.g();
                    Intrinsics.b(destination);
                    int destinationId;
                    NavGraph parent;
                    do {
                        destinationId = destination.A;
                        parent = destination.u;
                        destination = parent;
                        if (parent == null) {
                            break;
                        }
                    } while (parent.E == destinationId);
                    if (parent != null) {
                        Bundle bundle = new Bundle();
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            NavGraph graph = navController.c_4;
                            Intrinsics.b(graph);
                            Intent activityIntent = activity.getIntent();
                            Intrinsics.d(activityIntent, "activity!!.intent");
                            NavDestination.DeepLinkMatch match = graph.n(new NavDeepLinkRequest(activityIntent));
                            if (match != null) {
                                bundle.putAll(match.t.h(match.u));
                            }
                        }
                        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                        int parentId = destination.A;
                        ArrayList destinations = navDeepLinkBuilder.d;
                        destinations.clear();
                        destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(parentId, null));
                        if (navDeepLinkBuilder.c != null) {
                            navDeepLinkBuilder.c();
                        }
                        navDeepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        navDeepLinkBuilder.a().g();
                        if (activity != null) {
                            activity.finish();
                        }
                        navigatedUp = true;
                    }
                } else if (navController.f) {
                    // Rebuild the deep link's back stack without its last destination
                    Intrinsics.b(activity);
                    Intent activityIntent = activity.getIntent();
                    Bundle intentExtras = activityIntent.getExtras();
                    Intrinsics.b(intentExtras);
                    int[] intArray = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                    Intrinsics.b(intArray);
                    ArrayList destinationIds = new ArrayList(intArray.length);
                    for (int valueOf : intArray) {
                        destinationIds.add(Integer.valueOf(valueOf));
                    }
                    ArrayList parcelableArrayList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    if (destinationIds.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    int intValue = ((Number) destinationIds.remove(CollectionsKt.l(destinationIds))).intValue();
                    if (parcelableArrayList != null) {
                        if (parcelableArrayList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        Bundle bundle2 = (Bundle) parcelableArrayList.remove(CollectionsKt.l(parcelableArrayList));
                    }
                    if (!destinationIds.isEmpty()) {
                        NavDestination target = NavController.e(navController.i(), intValue);
                        if (target instanceof NavGraph) {
                            int i = NavGraph.H;
                            intValue = NavGraph.Companion.a((NavGraph) target).A;
                        }
                        NavDestination g = navController.g();
                        if (g != null && intValue == g.A) {
                            NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                            Bundle deepLinkExtras = BundleKt.a(new Pair<>("android-support-nav:controller:deepLinkIntent", activityIntent));
                            Bundle bundle = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (bundle != null) {
                                deepLinkExtras.putAll(bundle);
                            }
                            navDeepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                            int i2 = 0;
                            for (Object next : destinationIds) {
                                int i3 = i2 + 1;
                                if (i2 >= 0) {
                                    int intValue2 = ((Number) next).intValue();
                                    Bundle bundle3 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i2) : null;
                                    navDeepLinkBuilder.d.add(new NavDeepLinkBuilder.DeepLinkDestination(intValue2, bundle3));
                                    if (navDeepLinkBuilder.c != null) {
                                        navDeepLinkBuilder.c();
                                    }
                                    i2 = i3;
                                } else {
                                    CollectionsKt.q();
                                    throw null;
                                }
                            }
                            navDeepLinkBuilder.a().g();
                            activity.finish();
                            navigatedUp = true;
                        }
                    }
                }
            } else if (!navController.g_3.isEmpty()) {
                NavDestination g2 = navController.g();
                Intrinsics.b(g2);
                if (navController.n(g2.A, true, false) && navController.c()) {
                    navigatedUp = true;
                }
            }
            if (!navigatedUp) {
                AppBarConfiguration.OnNavigateUpListener flowCallback = appBarConfiguration.c;
                z = flowCallback != null ? flowCallback.b() : false;
            } else {
                z = true;
            }
        }
        if (z || super.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int i = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) views.ReaderPool.findChildViewById(inflate, R.id.container);
        if (constraintLayout != null) {
            i = R.id.nav_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) views.ReaderPool.findChildViewById(inflate, R.id.nav_view);
            if (bottomNavigationView != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) views.ReaderPool.findChildViewById(inflate, R.id.toolbar);
                if (materialToolbar != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    this.binding = new ActivityMainBinding(coordinatorLayout, constraintLayout, bottomNavigationView, materialToolbar);
                    setContentView(coordinatorLayout);
                    try {
                        BaseBundle extras = getIntent().getExtras();
                        if (extras != null && extras.getString("link") != null) {
                            String string = extras.getString("link");
                            Intrinsics.b(string);
                            if (string.length() > 0) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(extras.getString("link"))));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(this);
                    ((MyDatabase) f9_2.b(this, MyDatabase.class, "fav.db").b()).dao();
                    wj0.c(scope, Dispatchers.b, new InstallDbLambda(null), 2);
                    ActivityMainBinding navBinding = this.binding;
                    if (navBinding != null) {
                        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) navBinding.navView;
                        Intrinsics.d(bottomNavigationView2, "binding.navView");
                        ActivityMainBinding toolbarBinding = this.binding;
                        if (toolbarBinding != null) {
                            MaterialToolbar materialToolbar2 = (MaterialToolbar) toolbarBinding.toolbar;
                            Intrinsics.d(materialToolbar2, "binding.toolbar");
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.a(this, "android.permission.POST_NOTIFICATIONS") != 0 && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                }
                            }
                            B().C(materialToolbar2);
                            NavController navController = NavHostLookup.findNavController(this);
                            Integer[] elements = {Integer.valueOf(R.id.navigation_home), Integer.valueOf(R.id.navigation_dashboard), Integer.valueOf(R.id.navigation_bookmark), Integer.valueOf(R.id.navigation_settings)};
                            LinkedHashSet linkedHashSet = new LinkedHashSet(Capacities.mapCapacity(elements.length));
                            for (Object add : elements) {
                                linkedHashSet.add(add);
                            }
                            HashSet hashSet = new HashSet();
                            hashSet.addAll(linkedHashSet);
                            this.appBarConfiguration = new AppBarConfiguration(hashSet, null, new ActivityStateKey());
                            navController.b(new ActionBarOnDestinationChangedListener(this, this.appBarConfiguration));
                            bottomNavigationView2.setOnItemSelectedListener(new NavigateOnItemSelected(navController));
                            WeakReference weakReference = new WeakReference(bottomNavigationView2);
                            navController.b(new BottomNavDestinationListener(weakReference, navController));
                            bottomNavigationView2.setOnItemSelectedListener(new NavItemSelectedListener(navController, this));
                            navController.b(new DestinationChangedListener(bottomNavigationView2, this));
                            SharedPreferences sharedPreferences = Prefs.a;
                            if (sharedPreferences != null) {
                                if (!sharedPreferences.getBoolean("language_check", false)) {
                                    String[] strArr = {"English", "Arabic  عربي", "Bengali  বাংলা", "Bosnian  bosanski", "Chinese  中国人", "French  français", "Hausa", "Hindi  हिन्दी", "Indonesian  bahasa Indonesia", "Persian  فارسی", "Portuguese  Português", "Somali", "Spanish  Español", "Swahili", "Thai  ไทย", "Urdo اردو", "Yoruba"};
                                    String[] strArr2 = {"english", "arabic", "bengali", "bosnian", "chinese", "french", "hausa", "hindi", "indonesian", "persian", "portuguese", "somali", "spanish", "swahili", "thai", "urdo", "yoruba"};
                                    String[] strArr3 = {"en", "ar", "bn", "bs", "zh", "fr", "ha", "hi", "in", "fa", "pt", "so", "es", "sw", "th", "ur", "yo"};
                                    DialogBuilder dialogBuilder = new DialogBuilder(this);
                                    dialogBuilder.setTitle(getString(R.string.language));
                                    dialogBuilder.params.j = true;
                                    SharedPreferences sharedPreferences2 = Prefs.a;
                                    if (sharedPreferences2 != null) {
                                        int i2 = sharedPreferences2.getInt("language_number", 0);
                                        IntRef intRef = new IntRef();
                                        ObjectRef stringRef = new ObjectRef<>();
                                        stringRef.element = "english";
                                        ObjectRef stringRef2 = new ObjectRef<>();
                                        stringRef2.element = "en";
                                        LanguageChoiceListener languageChoiceListener = new LanguageChoiceListener(stringRef, strArr2, stringRef2, strArr3, intRef, 0);
                                        AlertController.AlertParams alertParams = dialogBuilder.params;
                                        alertParams.l = strArr;
                                        alertParams.n = languageChoiceListener;
                                        alertParams.q = i2;
                                        alertParams.p = true;
                                        dialogBuilder.setPositiveButton(getString(R.string.ok), new LanguageConfirmListener(stringRef, stringRef2, intRef, this, 0));
                                        dialogBuilder.setNegativeButton(getString(R.string.cancel), new NoOpClickListener(0));
                                        dialogBuilder.show();
                                    } else {
                                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                                    }
                                }
                                AdRequest.Builder builder = new AdRequest.Builder();
                                AdRequest adRequest = new AdRequest(builder);
                                InterstitialAd.b(this, getString(R.string.interstitial_ad), adRequest, new MainActivityAdCallback(this));
                                return;
                            }
                            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        }
                        Intrinsics.h("binding");
                        throw null;
                    }
                    Intrinsics.h("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = Prefs.a;
        if (sharedPreferences != null) {
            if (!sharedPreferences.getBoolean("vip_bool", false)) {
                InterstitialAd interstitialAd2 = this.interstitialAd;
                if (interstitialAd2 != null && interstitialAd2 != null) {
                    interstitialAd2.e(this);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }
}
