package com.sytalia.android.quotable;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

import java.util.List;

/**
 * A fragment containing a list of puzzles associated with a puzzle pack. On the first entry
 * it also shows a one-time popup explaining the puzzle pack.
 **/
public class PuzzlePackDetailsActivityFragment extends Fragment {
    private RecyclerView recyclerView;
    private PuzzleAdapter adapter;
    private DatabasePuzzleCollection collection;
    private PuzzlePack selectedPack;

    public PuzzlePackDetailsActivityFragment() {
        // note: This requires an empty public constructor
    }

    /**
     * After activity calls this, update the UI after fragment inflation.
     * @param inflater              Inflates xml layout
     * @param container
     * @param savedInstanceState
     * @return                      Returns the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_puzzle_pack_details, container, false);

        // for recyclerview
        recyclerView = (RecyclerView) view.findViewById(R.id.puzzle_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        collection = DatabasePuzzleCollection.get(getActivity());

        // parameter from activity
        selectedPack = getActivity().getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_PACK_OBJECT);

        // if the puzzlepack wasn't passed from the activity then get it from the puzzle
        if (selectedPack == null) {
            Puzzle puzzle = getActivity().getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);
            if (puzzle != null) {
                selectedPack = collection.getPuzzlePack(puzzle.getPuzzlePackId());
            }
        }

        // updateUI reads the pack's id, so this step needs one of the two extras to yield a pack.
        updateUI(selectedPack);

        // do first entry stuff here
        if (isFirstEntry(selectedPack)) {
            // isFirstEntry returns false for a null pack, so getIntroMessage is only reached with
            // a pack.
            PopupDialogNoButtons popupDialog = new PopupDialogNoButtons(getActivity(), selectedPack.getIntroMessage(), null);
            popupDialog.show();
            // Only status 2 counts as a first entry. Storing 1 after the popup is shown keeps it
            // from appearing on later visits.
            collection.updatePackMessageStatus(selectedPack, Constants.SHOWN);
        }

        return view;
    }

    /**
     * Called when activity pauses
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called when activity resumes
     */
    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from the database on every resume, so lock statuses changed
        // elsewhere show on return. On first start this runs right after the load in onCreateView.
        updateUI(selectedPack);
    }

    /**
     * Returns if first entry viewing the message or not
     * @param puzzlePack        PuzzlePack associated with activity
     * @return                  True if this is the first time the message has been seen
     */
    private boolean isFirstEntry(PuzzlePack puzzlePack) {
        // A null pack or any status other than 2 means no popup.
        boolean firstEntry = false;
        if (puzzlePack != null) {
            if (puzzlePack.getIntroStatus() == Constants.NOT_SHOWN) {
                firstEntry = true;
            }
        }
        return firstEntry;
    }

    /**
     * Update this view based on the puzzlepack
     * @param puzzlePack        Puzzle pack associated to details
     */
    private void updateUI(PuzzlePack puzzlePack) {
        // This local variable shadows the collection field.
        DatabasePuzzleCollection collection = DatabasePuzzleCollection.get(getActivity());
        List<Puzzle> puzzleList = collection.getPuzzles(puzzlePack.getPuzzlePackId());
        // The first call creates and attaches the adapter. Later calls swap in the new list and
        // redraw every row, since changes are not tracked per item.
        if (adapter == null) {
            adapter = new PuzzleAdapter(puzzleList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setPuzzleList(puzzleList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter class specific to the puzzle pack details page
     */
    private class PuzzleAdapter extends RecyclerView.Adapter<PuzzleHolder> {
        private List<Puzzle> puzzleList;

        /**
         * Constructor: keeps the list of puzzles to display
         * @param puzzleList
         */
        public PuzzleAdapter(List<Puzzle> puzzleList) {
            this.puzzleList = puzzleList;
        }

        public void setPuzzleList(List<Puzzle> puzzleList) {
            this.puzzleList = puzzleList;
        }

        @Override
        public int getItemCount() {
            // The list must be non-null, or this throws.
            return puzzleList.size();
        }

        @Override
        public void onBindViewHolder(PuzzleHolder holder, int position) {
            Puzzle puzzle = puzzleList.get(position);
            holder.bindPuzzle(puzzle);
        }

        @Override
        public PuzzleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View view = layoutInflater.inflate(R.layout.puzzle_list_item, parent, false);

            return new PuzzleHolder(view);
        }
    }

    /**
     * Holder class specific to the puzzle pack details page
     */
    private class PuzzleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textPuzzleNumber;
        public TextView textPuzzleTitle;
        public ImageView imagePuzzleStatus;
        private View itemView;
        private Puzzle puzzle;

        /**
         * Constructor: looks up the views of one puzzle list item
         * @param itemView View of the puzzle list item
         */
        public PuzzleHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The whole row is clickable, and this holder handles the click itself.
            itemView.setOnClickListener(this);
            textPuzzleNumber = (TextView) itemView.findViewById(R.id.textPuzzleNumber);
            textPuzzleTitle = (TextView) itemView.findViewById(R.id.textPuzzleTitle);
            imagePuzzleStatus = (ImageView) itemView.findViewById(R.id.imagePuzzleStatus);
        }

        public void bindPuzzle(Puzzle puzzle){
            // Holders are recycled, so the bound puzzle is kept here for onClick to open the
            // puzzle currently shown in this row.
            this.puzzle = puzzle;

            // The background, text color and icon all follow from the same lock status. 1 means
            // locked, 3 means completed, and any other value falls through to unlocked.
            itemView.setBackground(getResources().getDrawable(getPuzzleBackground(puzzle.getPuzzleLockStatus())));

            textPuzzleNumber.setText(String.valueOf(puzzle.getPuzzleNumber()));
            textPuzzleTitle.setText(puzzle.getPuzzleTitle());

            // sets lock status text color
            textPuzzleTitle.setTextColor(getResources().getColor(getTextColor(puzzle.getPuzzleLockStatus())));

            // set drawable icon
            imagePuzzleStatus.setImageResource(getLockStatusIcon(puzzle.getPuzzleLockStatus()));

        }

        /**
         * Check the lock status and change the icon for this puzzle on the pack details page
         *
         * Lock Statuses:
         *  1 - Locked
         *  3 - Completed
         *  anything else - Unlocked
         *
         * @param lockStatus    Int to compare to determine which lock status the puzzle has
         * @return Return int id of the drawable
         */
        private int getLockStatusIcon(int lockStatus) {
            int icon;
            if (lockStatus == Constants.LOCKED) {
                icon = R.drawable.ic_lock_outline_black_18dp;
            } else if (lockStatus == Constants.COMPLETE) {
                icon = R.drawable.ic_done_white_18dp;
            } else {
                icon = R.drawable.ic_lock_open_black_18dp;
            }
            return icon;
        }

        /**
         * Check the lock status and return the respective background drawable
         *
         * @param lockStatus    Int to compare to determine which lock status the puzzle has
         * @return              Return int id of background drawable
         */
        private int getPuzzleBackground(int lockStatus){
            int background;
            if (lockStatus == Constants.LOCKED) {
                background = R.drawable.bg_puzzle_pack_locked_states;
            } else if (lockStatus == Constants.COMPLETE) {
                background = R.drawable.bg_puzzle_pack_completed_states;
            } else {
                background = R.drawable.bg_puzzle_pack_unlocked_states;
            }
            return background;
        }

        /**
         * Check the lock status and return the respective text color
         *
         * @param lockStatus    Int to compare to determine which lock status the puzzle has
         * @return Return int id of color resource
         */
        public int getTextColor(int lockStatus) {
            int colorId;
            // The checks run in a different order from the other two helpers, but the mapping is
            // the same.
            if (lockStatus == Constants.COMPLETE) {
                colorId = R.color.colorTextIcons;
            } else if (lockStatus == Constants.LOCKED) {
                colorId = R.color.colorSecondaryText;
            } else {
                colorId = R.color.colorPrimaryText;
            }
            return colorId;
        }

        @Override
        public void onClick(View v) {
            // get the lock status of this puzzle, if locked then give them snack bar saying it's locked
            // otherwise go to the puzzle details activity
            int lockStatus = puzzle.getPuzzleLockStatus();
            // Locked puzzles only get a snackbar, with no sound and no navigation.
            if (lockStatus == Constants.LOCKED) {
                Snackbar.make(getView(), "PUZZLE IS LOCKED", Snackbar.LENGTH_SHORT).show();
            } else {
                // press sound
                Utils.playSound(Constants.SOUND_REGULAR_CLICK, getActivity());

                // go to the puzzle details activity
                Intent intent = new Intent(getContext(), PuzzleDetailsActivity.class);
                // The bound puzzle is passed on so PuzzleDetailsActivity opens this row's puzzle.
                intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, puzzle);
                startActivity(intent);
                // This must follow startActivity so the fade applies to that transition.
                getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        }
    }
}
