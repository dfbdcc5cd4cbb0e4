/*
 * Shows a two-column staggered grid of the rows from the "list" table whose topic contains a
 * category passed in through the fragment arguments. onCreate reads "cat" and "title" from the
 * arguments. onCreateView queries the database with that category and hands the rows to
 * CategoryAdapter. onResume puts the title on the action bar. onCreate runs before onCreateView,
 * so category is already set by then whenever arguments were supplied.
 */
package app.garreren.azkar.ui.home

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import adapters.CategoryAdapter
import app.garreren.azkar.MainActivity
import app.garreren.azkar.R
import app.azkar.ZekrDatabase

class CatFragment : Fragment() {
    var title: String? = null
    var category: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_cat, container, false)

        // getting info from db
        val context: Context = requireActivity()
        val columns = arrayOf("id", "title", "topic", "model")
        val dbHelper: ZekrDatabase.ListOpenHelper = ZekrDatabase.ListOpenHelper(context)
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // Filter results WHERE "topic" contains the category
        val selection: String = "topic LIKE ?  AND id > 0"
        // The % on both sides matches the category anywhere in topic, so "morning" matches
        // "morning,evening"; the !! throws if the fragment had no arguments, because category then
        // stays null.
        val selectionArgs = arrayOf("%" + this.category!! + "%")
        // distinct=true drops duplicate rows; readZekr consumes the cursor before dbHelper.close
        // below releases the database.
        val items = ZekrDatabase.readZekr(db.query(true, "list",
            columns, selection, selectionArgs, null, null, null, null))
        dbHelper.close()

        // init recyclerview
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerview)

        // using grid view
        val gridLayoutManager: RecyclerView.LayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = gridLayoutManager
        val adapter: CategoryAdapter = CategoryAdapter(requireContext(), items, 2)
        recyclerView.adapter = adapter
        return v
    }

    /**
     * The title is set on every resume, so coming back to this fragment restores its action bar
     * title.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without arguments both fields stay null, while a missing key in present arguments gives
        // an empty string.
        if (args != null) {
            category = args.getString("cat", "")
            title = args.getString("title", "")
        }
    }
}
