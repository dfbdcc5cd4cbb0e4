/*
 * Builds the home screen. It checks that every required view exists in the inflated layout, and
 * fills three two-column grids of topic cards. The first grid comes from rows in a local database;
 * the other two come from fixed lists. The azkar table is read first. If it has no rows, a
 * background task is started and handed this fragment, and the lists are not filled here.
 * Otherwise populateLists runs at once on the calling thread. It also wires the download, rate and
 * buy cards to listeners, and shows or hides the rate card and the banner ad from two stored
 * flags.
 */
package app.garreren.azkar.ui.home;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.CategoryAdapter;

import app.garreren.azkar.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.azkar.AzkarDatabase;
import app.azkar.ListCard;
import app.azkar.ZekrDatabase;

import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.ui.listeners.AzkarCardAdapter;
import app.ui.listeners.DatabaseCopyTask;
import app.ui.listeners.DownloadSheetClickListener;
import app.ui.listeners.HideRateCardListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.RateClickListener;

import app.download.Prefs;

import views.ReaderPool;

/**
 * A simple {@link Fragment} subclass.
 */
public final class HomeFragment extends Fragment {

    /**
     * Position value 0, handed both to the CategoryAdapter in populateLists and to the buy card's
     * MultiActionClickListener.
     */
    public static final int DEFAULT_POSITION = (0);

    /**
     * Holds the root layout and the three RecyclerViews that populateLists fills. It is set in
     * onCreateView and cleared in onDestroyView, so populateLists works only while the view
     * exists; otherwise its null check throws.
     */
    public HomeBinding binding;

    /**
     * Inflates the layout and checks that eleven views are present, each in turn. Then it builds
     * the binding, reads the azkar table, fills the lists or hands off the copy task, wires the
     * listeners and sets up the ad. If any checked view is missing, the method throws instead of
     * returning a view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the inflater is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes attachToRoot as false because the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Always holds the ID of the view being looked up, so the exception at the end can name
        // whichever view was not found.
        int bi = R.id.adView;
        AdView adView = (AdView) ReaderPool.findViewById(root, R.id.adView);
        if (adView != null) {
            bi = R.id.adViewlayout;
            LinearLayout adViewlayout = (LinearLayout) ReaderPool.findViewById(root, R.id.adViewlayout);
            if (adViewlayout != null) {
                bi = R.id.card_buy;
                CardView cardBuy = (CardView) ReaderPool.findViewById(root, R.id.card_buy);
                if (cardBuy != null) {
                    bi = R.id.card_download;
                    CardView cardDownload = (CardView) ReaderPool.findViewById(root, R.id.card_download);
                    if (cardDownload != null) {
                        bi = R.id.card_rate;
                        LinearLayout cardRate = (LinearLayout) ReaderPool.findViewById(root, R.id.card_rate);
                        if (cardRate != null) {
                            bi = R.id.card_rate_close;
                            ImageView cardRateClose = (ImageView) ReaderPool.findViewById(root, R.id.card_rate_close);
                            if (cardRateClose != null) {
                                bi = R.id.content_history;
                                TextView contentHistory = (TextView) ReaderPool.findViewById(root, R.id.content_history);
                                if (contentHistory != null) {
                                    bi = R.id.recyclerview;
                                    RecyclerView recyclerview = (RecyclerView) ReaderPool.findViewById(root, R.id.recyclerview);
                                    if (recyclerview != null) {
                                        bi = R.id.recyclerview_daily;
                                        RecyclerView recyclerviewDaily = (RecyclerView) ReaderPool.findViewById(root, R.id.recyclerview_daily);
                                        if (recyclerviewDaily != null) {
                                            bi = R.id.recyclerviewall;
                                            RecyclerView recyclerviewall = (RecyclerView) ReaderPool.findViewById(root, R.id.recyclerviewall);
                                            if (recyclerviewall != null) {
                                                bi = R.id.title_history;
                                                TextView titleHistory = (TextView) ReaderPool.findViewById(root, R.id.title_history);
                                                if (titleHistory != null) {
                                                    bi = R.id.title_pay;
                                                    TextView titlePay = (TextView) ReaderPool.findViewById(root, R.id.title_pay);
                                                    if (titlePay != null) {
                                                        // Created only after all eleven lookups succeed, and
                                                        // it keeps just the root and the three lists. The
                                                        // other views are found again below through
                                                        // root.findViewById.
                                                        this.binding = new HomeBinding((ConstraintLayout) root, recyclerview, recyclerviewDaily, recyclerviewall);
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(((ConstraintLayout) root), "binding.root");
                                                        // Throws IllegalStateException if the fragment is
                                                        // not attached to a context.
                                                        Context requireContext = requireContext();
                                                        // Nine columns are read from every row of the azkar
                                                        // table; there is no selection, grouping or
                                                        // ordering.
                                                        String[] topics = {"id", "title", "txt1", "txt2", "txt3", "txt4",
                                                                "model", "repeat", "audio"};
                                                        // The helper is opened just for this read and closed
                                                        // right after the rows are turned into a list.
                                                        SQLiteOpenHelper aOh = new AzkarDatabase.AzkarOpenHelper(requireContext);
                                                        SQLiteDatabase createDatabase = aOh.getWritableDatabase();
                                                        kotlin.jvm.internal.Intrinsics.checkNotNull(createDatabase);
                                                        Cursor mainQuery = createDatabase.query("azkar", topics, null, null, null, null, null);
                                                        // The query has no WHERE clause, so an empty result
                                                        // means the table has no rows.
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainQuery, "db!!.query(DATABASE_MAIN\u2026, null, null, null, null)");
                                                        // The rows are read before aOh.close() on the next
                                                        // line; the order matters because the cursor reads
                                                        // through the database that close shuts.
                                                        ArrayList arrayList = AzkarDatabase.readAzkar(mainQuery);
                                                        aOh.close();
                                                        // Empty database: fill it in the background before showing the lists
                                                        if (arrayList.isEmpty()) {
                                                            // A new single-thread executor runs the copy task
                                                            // off the main thread, so the view can be returned
                                                            // without waiting.
                                                            Executor service = Executors.newSingleThreadExecutor();
                                                            // A Handler bound to the main looper runs the work
                                                            // posted to it on the UI thread, the only thread
                                                            // where views may be changed. It is passed to the
                                                            // task with this fragment.
                                                            Handler handler = new Handler(Looper.getMainLooper());
                                                            // The fragment itself is passed in. A later call
                                                            // back into populateLists must happen while the
                                                            // binding is still set.
                                                            service.execute(new DatabaseCopyTask(requireContext, handler, this));
                                                            ((java.util.concurrent.ExecutorService) service).shutdown();
                                                        } else {
                                                            // The table already has rows, so the three grids are
                                                            // filled now, before the view is returned.
                                                            populateLists();
                                                        }

                                                        ((CardView) ((ConstraintLayout) root).findViewById(R.id.card_download)).setOnClickListener(new DownloadSheetClickListener(this));
                                                        // The stored flag defaults to false, so on a first
                                                        // run with nothing saved the rate card is visible.
                                                        boolean rate = Prefs.getBoolean("rate_bool", false);
                                                        if (rate) {
                                                            ((LinearLayout) ((ConstraintLayout) root).findViewById(R.id.card_rate)).setVisibility(View.GONE);
                                                        } else {
                                                            ((LinearLayout) ((ConstraintLayout) root).findViewById(R.id.card_rate)).setVisibility(View.VISIBLE);
                                                        }

                                                        ((LinearLayout) ((ConstraintLayout) root).findViewById(R.id.card_rate)).setOnClickListener(new RateClickListener(this, ((ConstraintLayout) root)));
                                                        ((ConstraintLayout) root).findViewById(R.id.card_rate_close).setOnClickListener(new HideRateCardListener((ConstraintLayout) root));
                                                        ((CardView) ((ConstraintLayout) root).findViewById(R.id.card_buy)).setOnClickListener(new MultiActionClickListener(DEFAULT_POSITION, this));
                                                        // The ad container found here is the same one whose
                                                        // presence was checked above. The check that follows
                                                        // throws if the lookup returns null.
                                                        View findViewById = ((ConstraintLayout) root).findViewById(R.id.adViewlayout);
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.adViewlayout)");

                                                        LinearLayout linearLayout = (LinearLayout) findViewById;
                                                        // The VIP flag defaults to false, so unless it has
                                                        // been stored as true the container is shown and an
                                                        // ad is requested.
                                                        boolean vip = Prefs.getBoolean("vip_bool", false);
                                                        if (!vip) {
                                                            linearLayout.setVisibility(View.VISIBLE);
                                                            Context requireContext3 = requireContext();
                                                            View findViewById2 = ((ConstraintLayout) root).findViewById(R.id.adView);
                                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.adView)");
                                                            AdView mAdView = (AdView) findViewById2;
                                                            // A default AdRequest is built and loaded into the
                                                            // AdView that the layout already contains.
                                                            AdRequest.Builder builder = new AdRequest.Builder();
                                                            AdRequest build = builder.build();
                                                            mAdView.loadAd(build);
                                                            // A separate AdView is created here with the BANNER
                                                            // size and the unit ID from R.string.banner_ad. This
                                                            // method neither adds it to the layout nor loads it.
                                                            AdView adView2 = new AdView(requireContext3);
                                                            adView2.setAdSize(AdSize.BANNER);
                                                            String string = requireContext3.getString(R.string.banner_ad);
                                                            adView2.setAdUnitId(string);
                                                        } else {
                                                            // With the VIP flag set, the whole ad container is
                                                            // hidden and no request is made.
                                                            linearLayout.setVisibility(View.GONE);
                                                        }
                                                        // The same root that was inflated is returned; it is
                                                        // also binding's root.
                                                        return (ConstraintLayout) root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if card_rate is absent, bi was
        // last set to R.id.card_rate, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(bi)));
    }

    /**
     * Clears the binding after the view is torn down, so the fragment does not keep old views
     * alive.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on, populateLists fails its first null check until onCreateView runs again.
        binding = null;
    }

    // Fills the daily list from the database and the two fixed topic lists
    public final void populateLists() {
        // Each of the three binding reads below repeats this null check, so the method throws if
        // the view was destroyed before or during the call.
        HomeBinding homeBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(homeBinding);
        RecyclerView recyclerviewDaily = homeBinding.recyclerviewDaily;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerviewDaily, "binding.recyclerviewDaily");
        FragmentActivity requireActivity = requireActivity();
        // Only four columns are read here, from the list table of a different helper than the
        // azkar table read in onCreateView.
        String[] topics = {"id", "title", "topic", "model"};
        SQLiteOpenHelper aOh = new ZekrDatabase.ListOpenHelper(requireActivity);
        SQLiteDatabase createDatabase = aOh.getWritableDatabase();
        kotlin.jvm.internal.Intrinsics.checkNotNull(createDatabase);
        // The query is distinct and keeps rows whose topic contains "daily" anywhere, with an id
        // above 0. For example, topic "daily_evening" with id 5 is kept, while the same topic with
        // id 0 is dropped. SQLite's LIKE ignores case for ASCII letters, so "Daily" also matches.
        Cursor mainQuery = createDatabase.query(true, "list", topics, "topic LIKE '%" + "daily" + "%'  AND id > 0", null, null, null, null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainQuery, "db!!.query(true, DATABAS\u2026, null, null, null, null)");
        // As in onCreateView, the cursor is read into a list before the helper is closed on the
        // next line.
        ArrayList arrayList = ZekrDatabase.readZekr(mainQuery);
        aOh.close();

        // Each of the three grids uses two vertical staggered columns, so cards of different
        // heights pack without lining up in rows.
        recyclerviewDaily.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        Context requireContext = requireContext();
        // Database rows go to CategoryAdapter. The two fixed lists below use AzkarCardAdapter
        // instead.
        CategoryAdapter mAdapter = new CategoryAdapter(requireContext, arrayList, DEFAULT_POSITION);
        recyclerviewDaily.setAdapter(mAdapter);
        HomeBinding homeBinding2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(homeBinding2);
        RecyclerView recyclerview = homeBinding2.recyclerview;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerview, "binding.recyclerview");
        // The titles are localized string resources, fetched through getString, which throws if
        // the fragment is not attached.
        String concat = getString(R.string.azkar_title_009);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat, "getString(R.string.azkar_title_009)");
        String concat2 = getString(R.string.azkar_title_016);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat2, "getString(R.string.azkar_title_016)");
        String concat3 = getString(R.string.azkar_title_013);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat3, "getString(R.string.azkar_title_013)");
        String concat4 = getString(R.string.azkar_topic_01);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat4, "getString(R.string.azkar_topic_01)");
        String concat5 = getString(R.string.azkar_title_026);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat5, "getString(R.string.azkar_title_026)");
        String concat6 = getString(R.string.azkar_title_035);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat6, "getString(R.string.azkar_title_035)");
        String concat7 = getString(R.string.azkar_title_027);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat7, "getString(R.string.azkar_title_027)");
        // Seven fixed cards. Each card's number matches the digits in its last text key, for
        // example 13 with pic_13. The grid shows them in list order (13, 12, 14, 1, 2, 15, 16),
        // not in number order. Arrays.asList returns a fixed-size list, so the adapter cannot add
        // or remove items from it.
        List dailyNew = Arrays.asList(new ListCard(13, concat, "wudu", "pic_13"),
                new ListCard(12, concat2, "azan", "pic_12"),
                new ListCard(14, concat3, "masjed", "pic_14"),
                new ListCard(1, concat4, "prayer", "pic_01"),
                new ListCard(2, concat5, "afterpryer", "pic_02"),
                new ListCard(15, concat6, "wetr", "pic_15"),
                new ListCard(16, concat7, "istekhara", "pic_16"));
        // Same grid setup as the daily list, applied to the second RecyclerView in the binding.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        Context requireContext2 = requireContext();
        // The adapter gets a new context lookup, which returns the same attached context as
        // before.
        AzkarCardAdapter mAdapterAzkar = new AzkarCardAdapter(requireContext2, dailyNew);
        recyclerview.setAdapter(mAdapterAzkar);
        HomeBinding homeBinding3 = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(homeBinding3);
        // The third grid holds the remaining topics, read from the binding again with its own null
        // check.
        RecyclerView allrecyclerview = homeBinding3.recyclerviewall;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allrecyclerview, "binding.recyclerviewall");
        // Nineteen titles follow. Each comes from a topic resource whose number matches the card
        // number it is given below, for example azkar_topic_03 with card 3.
        String concat8 = getString(R.string.azkar_topic_03);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat8, "getString(R.string.azkar_topic_03)");
        String concat9 = getString(R.string.azkar_topic_04);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat9, "getString(R.string.azkar_topic_04)");
        String concat10 = getString(R.string.azkar_topic_05);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat10, "getString(R.string.azkar_topic_05)");
        String concat11 = getString(R.string.azkar_topic_06);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat11, "getString(R.string.azkar_topic_06)");
        String concat12 = getString(R.string.azkar_topic_07);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat12, "getString(R.string.azkar_topic_07)");
        String concat13 = getString(R.string.azkar_topic_08);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat13, "getString(R.string.azkar_topic_08)");
        String concat14 = getString(R.string.azkar_topic_09);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat14, "getString(R.string.azkar_topic_09)");
        String concat15 = getString(R.string.azkar_topic_10);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat15, "getString(R.string.azkar_topic_10)");
        String concat16 = getString(R.string.azkar_topic_11);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat16, "getString(R.string.azkar_topic_11)");
        String concat17 = getString(R.string.azkar_topic_22);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat17, "getString(R.string.azkar_topic_22)");
        String concat18 = getString(R.string.azkar_topic_23);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat18, "getString(R.string.azkar_topic_23)");
        String concat19 = getString(R.string.azkar_topic_24);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat19, "getString(R.string.azkar_topic_24)");
        String concat20 = getString(R.string.azkar_topic_17);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat20, "getString(R.string.azkar_topic_17)");
        String concat21 = getString(R.string.azkar_topic_18);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat21, "getString(R.string.azkar_topic_18)");
        String concat22 = getString(R.string.azkar_topic_19);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat22, "getString(R.string.azkar_topic_19)");
        String concat23 = getString(R.string.azkar_topic_20);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat23, "getString(R.string.azkar_topic_20)");
        String concat24 = getString(R.string.azkar_topic_21);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat24, "getString(R.string.azkar_topic_21)");
        String concat25 = getString(R.string.azkar_topic_25);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat25, "getString(R.string.azkar_topic_25)");
        String concat26 = getString(R.string.azkar_topic_26);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(concat26, "getString(R.string.azkar_topic_26)");
        // Nineteen fixed cards numbered 3 to 26. Numbers 12 to 16 are absent because they are in
        // the list above, and 1 and 2 are absent as well. They are shown in the order listed, so
        // 22 to 24 appear before 17 to 21.
        List azkarList = Arrays.asList(new ListCard(3, concat8, "home", "pic_03"),
                new ListCard(4, concat9, "clothes", "pic_04"),
                new ListCard(5, concat10, "feel", "pic_05"),
                new ListCard(6, concat11, "marriage", "pic_06"),
                new ListCard(7, concat12, "nature", "pic_07"),
                new ListCard(8, concat13, "food", "pic_08"),
                new ListCard(9, concat14, "fasting", "pic_09"),
                new ListCard(10, concat15, "travel", "pic_10"),
                new ListCard(11, concat16, "money", "pic_11"),
                new ListCard(22, concat17, "salam", "pic_22"),
                new ListCard(23, concat18, "haj", "pic_23"),
                new ListCard(24, concat19, "sacrifice", "pic_24"),
                new ListCard(17, concat20, "illness", "pic_17"),
                new ListCard(18, concat21, "nightmare", "pic_18"),
                new ListCard(19, concat22, "Death", "pic_19"),
                new ListCard(20, concat23, "enemy", "pic_20"),
                new ListCard(21, concat24, "evil", "pic_21"),
                new ListCard(25, concat25, "zikr", "pic_25"),
                new ListCard(26, concat26, "more", "pic_26"));
        // Same two-column staggered setup as the other two grids.
        allrecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        Context requireContext3 = requireContext();
        // Like the second grid, this list is fixed-size and built again on every call.
        AzkarCardAdapter madapterall = new AzkarCardAdapter(requireContext3, azkarList);
        allrecyclerview.setAdapter(madapterall);
    }
}
