/*
 * Toggles a bookmark for the item AzkarFragment shows. Each click deletes or inserts its record in
 * the fav.db Room database on the IO dispatcher, swaps the button icon and flips the shared check
 * flag. The flag is a Ref.BooleanRef shared with whoever built the listener, so it must hold the
 * real bookmark state when the listener is attached, or the first click goes the wrong way.
 */
package app.listeners;

import android.view.View;

import app.book.db.DeleteItemLambda;
import app.book.db.InsertItemLambda;
import app.garreren.azkar.R;
import app.garreren.azkar.room.MyDatabase;
import app.garreren.azkar.ui.zekr.AzkarFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.Room;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Ref;

public final class BookmarkClickListener implements View.OnClickListener {
    
    /**
     * Shared with the creator; true means the item is currently stored as a bookmark.
     */
    public final Ref.BooleanRef check; 
    public final AzkarFragment fragment; 
    public final MaterialButton button; 

    
    public BookmarkClickListener(Ref.BooleanRef check, AzkarFragment fragment, MaterialButton button) { 
    
this.check = check; 
this.fragment = fragment; 
this.button = button; 
    }

    @Override
    public final void onClick(View view) {
        int i = AzkarFragment.DEFAULT_PAGE;
        // toggle the bookmark: remove it if present, otherwise store it
        if (this.check.element) {
            // The database is built again on every click. The delete runs in the fragment's
            // lifecycle scope, so it is cancelled if that lifecycle ends first. The icon and flag
            // change at once, without waiting for the coroutine.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteItemLambda(Room.databaseBuilder(this.fragment.requireContext(), MyDatabase.class, "fav.db").build().bookDao(), this.fragment.getExtraId().intValue(), null));
            this.button.setIconResource(R.drawable.ic_round_bookmark_border_24);
            this.check.element = false;
            return;
        }
        // Stores the extra id, model id and title. Both ids are unboxed with intValue, so a null
        // id throws here before anything is launched.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertItemLambda(Room.databaseBuilder(this.fragment.requireContext(), MyDatabase.class, "fav.db").build().bookDao(), this.fragment.getExtraId().intValue(), this.fragment.getModelId().intValue(), this.fragment.getTitle(), null));
        this.button.setIconResource(R.drawable.ic_round_bookmark_24);
        this.check.element = true;
    } 
    
}
