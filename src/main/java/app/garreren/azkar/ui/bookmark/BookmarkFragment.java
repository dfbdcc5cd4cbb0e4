/*
 * Shows a RecyclerView inside a ConstraintLayout inflated from fragment_notifications and fills it
 * by launching LoadBookmarksJob on the IO dispatcher within the fragment's lifecycle scope. The
 * binding is created in onCreateView, read again in onResume to relaunch the job, and cleared in
 * onDestroyView, so the job runs once at view creation and again on every resume, the first one
 * included.
 */
package app.garreren.azkar.ui.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import views.ReaderPool;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.Dispatchers;

import databinding.FragmentNotificationsBinding;

public final class BookmarkFragment extends Fragment {

    public FragmentNotificationsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(app.garreren.azkar.R.layout.fragment_notifications, container, false);
        View view = inflate;
        // A null result is turned into a NullPointerException carrying the resource name of the
        // expected recyclerview id.
        View n = ReaderPool.findChildViewById(view, app.garreren.azkar.R.id.recyclerview);
        View id = n;
        if (n == null) {
           String str = "Missing required view with ID: ";
           String resourceName = view.getResources().getResourceName(app.garreren.azkar.R.id.recyclerview);
           throw new NullPointerException(str+resourceName);
        }
        // The inflated root must be a ConstraintLayout and the found child a RecyclerView, or
        // these casts throw ClassCastException.
        this.binding = new FragmentNotificationsBinding((ConstraintLayout)inflate, (RecyclerView)id);
        View view2 = this.binding.root;
        ConstraintLayout root = (ConstraintLayout) view2;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        FragmentNotificationsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerview = binding.recyclerview;
        Intrinsics.checkNotNullExpressionValue(recyclerview, "binding.recyclerview");
        // Runs on Dispatchers.IO in lifecycleScope, so the job is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadBookmarksJob(this, recyclerview, null));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is no longer reachable from the
        // fragment; the non-null check in onResume relies on a new onCreateView before the next
        // resume.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentNotificationsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerview = binding.recyclerview;
        Intrinsics.checkNotNullExpressionValue(recyclerview, "binding.recyclerview");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadBookmarksJob(this, recyclerview, null));
    }
}
