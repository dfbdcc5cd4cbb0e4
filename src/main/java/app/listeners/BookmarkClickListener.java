package app.listeners;

import android.view.View;

import app.book.db.DeleteItemLambda;
import app.book.db.InsertItemLambda;
import app.garreren.azkar.R;
import app.garreren.azkar.room.MyDatabase;
import app.garreren.azkar.ui.zekr.AzkarFragment;

import com.google.android.gms.internal.ads.f9_2;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.material.button.MaterialButton;

import app.eventloop.j0;

public final class BookmarkClickListener implements View.OnClickListener {
    
    /**
     * check.t holds whether the current item is bookmarked.
     */
    public final lc.q check; 
    public final AzkarFragment fragment; 
    public final MaterialButton button; 

    
    public BookmarkClickListener(lc.q check, AzkarFragment fragment, MaterialButton button) { 
    
this.check = check; 
this.fragment = fragment; 
this.button = button; 
    }

    @Override
    public final void onClick(View view) {
        int i = AzkarFragment.DEFAULT_PAGE;
        // toggle the bookmark: remove it if present, otherwise store it
        if (this.check.t) {
            // The delete is started on j0.b and not awaited; icon and flag change at once. extraId
            // must be non-null, or unboxing throws.
            wj0.c(na.a_2.d(this.fragment), j0.b, new DeleteItemLambda(((MyDatabase) f9_2.b(this.fragment.P(), MyDatabase.class, "fav.db").b()).bookDao(), this.fragment.extraId.intValue(), null), 2);
            this.button.setIconResource(R.drawable.ic_round_bookmark_border_24);
            this.check.t = false;
            return;
        }
        // The insert stores extraId, modelId and title; extraId and modelId must be non-null, or
        // unboxing throws.
        wj0.c(na.a_2.d(this.fragment), j0.b, new InsertItemLambda(((MyDatabase) f9_2.b(this.fragment.P(), MyDatabase.class, "fav.db").b()).bookDao(), this.fragment.extraId.intValue(), this.fragment.modelId.intValue(), this.fragment.title, null), 2);
        this.button.setIconResource(R.drawable.ic_round_bookmark_24);
        this.check.t = true;
    } 
    
}
