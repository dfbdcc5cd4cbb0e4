/*
 * Shows one group of azkar rows in a ViewPager2, with a tap counter, a page indicator, a bookmark
 * button and optional audio for each page. onCreate reads the title and the two ids from the
 * arguments. onCreateView builds a first ExoPlayer and offers a download sheet when the first
 * audio file is missing. It then calls bindViews, which loads the rows for modelId, wires the
 * listeners and registers a page callback. Each page change resets currentCount, takes totalCount
 * from the row's repeat value and calls loadAudio, which swaps in a fresh player. Several
 * listeners are handed the fragment itself.
 */
package app.garreren.azkar.ui.zekr

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.garreren.azkar.MainActivity
import app.garreren.azkar.R
import app.garreren.azkar.room.MyDatabase
import app.azkar.AzkarDatabase
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.PlayerControlView
import androidx.room.Room
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.BookmarkClickListener
import app.listeners.CountClickListener
import app.listeners.DismissListener
import app.listeners.DownloadClickListener
import app.listeners.GoToPageClickListener
import app.listeners.SettingsClickListener
import app.listeners.VipDownloadListener
import app.listeners.ZekrPagerAdapter
import java.io.File
import kotlin.jvm.internal.Ref

class AzkarFragment : Fragment() {
    
    companion object {
        const val DEFAULT_PAGE = 0
    }
    
    /**
     * Taps counted on the current page; set back to 0 whenever a page is selected.
     */
    @JvmField
    var currentCount = 0
    /**
     * Defaults to 1 unless the arguments supply "EXTRA_ID"; used as the key for the bookmark
     * lookup in fav.db.
     */
    var extraId: Int? = 1
    /**
     * Selects which rows of the azkar table are shown, by matching the model column.
     */
    var modelId: Int? = 1
    /**
     * Repeat value of the current row, used as the max of the circular progress and the right side
     * of the count text.
     */
    @JvmField
    var totalCount = 1
    var title = ""
    lateinit var playerView : PlayerControlView
    /**
     * Replaced by a new instance on every loadAudio call, so it always refers to the player of the
     * current page.
     */
    lateinit var exoPlayer : ExoPlayer
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_azkar, container, false)
        // Built before bindViews because bindViews ends in loadAudio, which releases this player
        // first; an unset lateinit would throw there.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        val context = requireContext()
        // The audio files have not been downloaded yet
        if (!File(context.filesDir, "001.ogg").exists()) {
            // The first download listener also receives this dialog, and the dismiss listener
            // receives the root view.
            BottomSheetDialog(context).apply {
                setContentView(R.layout.bottom_download)
                findViewById<View>(R.id.dl_mid)!!.setOnClickListener(DownloadClickListener(this@AzkarFragment, context,this))
                findViewById<View>(R.id.dl_high)!!.setOnClickListener(VipDownloadListener(this@AzkarFragment, context))
                setOnDismissListener(DismissListener(this@AzkarFragment,view))
                show()

            }
        }
        // Runs whether or not the sheet is shown, so the pages appear before any download.
        bindViews(view)
        return view
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Only the ExoPlayer is released here; the two click-sound players are released by the
        // observer added in bindViews.
        releasePlayer()
    }
    
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title = title
    }
    

    /**
     * Pads the row's audio number to three digits: 7 gives 007.ogg, 42 gives 042.ogg, 123 stays
     * 123.ogg.
     */
    fun loadAudio(i: Int) {
        // Audio files are named with a three-digit, zero-padded number
        val x = if (i < 10) {
            "00$i"
        } else if (i >= 100) {
            "$i"
        } else {
            "0$i"
        }
        // The old player is released before the new one is built, so each page gets a fresh, empty
        // player.
        releasePlayer()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        playerView.player = exoPlayer
        exoPlayer.playWhenReady = false
        val file = "${requireContext().filesDir}/$x.ogg"
        // An audio number of 0 means the row has no audio, even if a file 000.ogg exists.
        if(File(file).exists() && i != 0) {

            playerView.visibility = View.VISIBLE
            val mediaItem = MediaItem.Builder()
                .setUri(file).build()
            exoPlayer.addMediaItem(mediaItem)
            // The true argument lets ExoPlayer manage audio focus itself.
            exoPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true
            )
            exoPlayer.setWakeMode(C.WAKE_MODE_NETWORK)
            exoPlayer.setForegroundMode(true)
            // Prepared with playWhenReady false, so sound starts only when the user presses play
            // on the controls.
            exoPlayer.prepare()
        } else {
            playerView.visibility = View.GONE
        }
    }
    
    @SuppressLint("SetTextI18n")
    fun bindViews(view: View) {

        val columns = arrayOf("id","title","txt1","txt2","txt3","txt4","model","repeat","audio")
        val helper = AzkarDatabase.AzkarOpenHelper(requireActivity())
        // Distinct rows whose model equals modelId, ordered by the title column.
        val data = helper.writableDatabase.query(true,"azkar",columns,"model == '${modelId!!}'",null,null,null,"title",null)
        val azkar = AzkarDatabase.readAzkar(data)
        // Closed only after readAzkar has consumed the cursor; closing earlier would leave the
        // cursor unreadable.
        helper.close()
        val pagerAdapter = ZekrPagerAdapter(childFragmentManager, lifecycle, title, azkar)
        
        val viewPager: ViewPager2 = view.findViewById(R.id.view_pager)
        val goToPage: MaterialButton = view.findViewById(R.id.btn_page)
        val bookmarkBtn: MaterialButton = view.findViewById(R.id.btn_bookmark)
        val moreBtn: MaterialButton = view.findViewById(R.id.btn_more)
        val countClicker: CardView = view.findViewById(R.id.btn_count)
        val pageProgress: LinearProgressIndicator = view.findViewById(R.id.page_progress)
        val countProgress: CircularProgressIndicator = view.findViewById(R.id.progress_count)
        playerView =  view.findViewById(R.id.playerView)
        // A shared holder, so the coroutine below and BookmarkClickListener read and write the
        // same flag.
        val isBookmarked = Ref.BooleanRef()
        val db = Room.databaseBuilder(requireContext(), MyDatabase::class.java, "fav.db").build().bookDao()
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher because Room rejects queries on the main thread by
            // default.
            isBookmarked.element = db.exists(extraId!!)
            // The button is a view: its icon is set back on the main thread.
            withContext(Dispatchers.Main) {
            bookmarkBtn.setIconResource(
                if (isBookmarked.element) R.drawable.ic_round_bookmark_24
                else R.drawable.ic_round_bookmark_border_24
            )
            }
        }
        bookmarkBtn.setOnClickListener(BookmarkClickListener(isBookmarked,this,bookmarkBtn))
        val countText: TextView = view.findViewById(R.id.count_text)
        
        viewPager.apply {
            adapter = pagerAdapter
            // currentItem is 0 on a fresh adapter, so this is the first row's repeat; at least one
            // row is required.
            totalCount = azkar[currentItem].repeat
        }
        
        // With 12 rows this shows "1/12".
        goToPage.text = "1/${azkar.size}"
        
        countText.text = "0/$totalCount"
        
        countProgress.apply {
            progress = 0
            max = totalCount
        }
        
        // MediaPlayer.create can return null, which is why the release calls use ?.
        val mediaPlayer = MediaPlayer.create(requireContext(), R.raw.click_sound)
        val last = MediaPlayer.create(requireContext(),R.raw.finish_sound)
        // Both sound players live with the view, so they are released when it is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) { mediaPlayer?.release(); last?.release() }
        })
        countClicker.apply {
            // Off so the system click sound does not play over the custom click sound.
            isSoundEffectsEnabled = false
            setOnClickListener(CountClickListener(this@AzkarFragment,this,last,mediaPlayer,viewPager,countProgress,countText))
        }
        
        goToPage.setOnClickListener(GoToPageClickListener(this,azkar,viewPager))
        moreBtn.setOnClickListener(SettingsClickListener(this,viewPager,pagerAdapter))
        pageProgress.apply {
            // Starts at 1 of azkar.size, matching the "1/N" text on the page button.
            progress = 1
            max = azkar.size
        }
        
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // For position 2 with repeat 3, this shows "3/N", sets the bar to 3, resets the count
            // to 0, shows "0/3" and loads that row's audio.
            override fun onPageSelected(position: Int) {
                goToPage.text = "${position + 1}/${azkar.size}"
                pageProgress.progress = position + 1
                currentCount = 0
                totalCount = azkar[position].repeat
                
                // setProgress with an animate flag exists only from API 24; older versions set the
                // value without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    countProgress.apply {
                        setProgress(currentCount, true)
                        max = totalCount
                    }
                } else {
                    countProgress.apply {
                        progress = currentCount
                        max = totalCount
                    }
                }
                countText.text = "0/$totalCount"
                loadAudio(azkar[position].audio)
            }
        })
        // With a single row there is nowhere to jump, so the page button is hidden.
        if (azkar.size < 2) {
            goToPage.visibility = View.GONE
        }
        // Loads the audio for the page that is shown first.
        loadAudio(azkar[viewPager.currentItem].audio)

    }
    /**
     * Called before each new player is built and when the view is destroyed.
     */
    fun releasePlayer() {
        exoPlayer.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to "" and 1; without arguments, the field defaults stay.
        arguments?.let {
            title = it.getString("title", "")
            extraId = it.getInt("EXTRA_ID", 1)
            modelId = it.getInt("MODEL_ID", 1)
        }
    }

}
