package com.sytalia.android.quotable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

/**
 * Activity used for displaying puzzle pack details
 * Uses activity_puzzle_pack_details as its layout
 **/
public class PuzzlePackDetailsActivity extends AppCompatActivity {

    private PuzzlePack puzzlePack;
    private Puzzle puzzle;
    private TextView textStarBalance;
    private TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_pack_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // set the toolbar title
        textTitle = (TextView) findViewById(R.id.toolbar_title);
        // Besides returning the title, createWindowTitle fills the puzzlePack field or the puzzle
        // field, depending on which extra arrived.
        textTitle.setText(createWindowTitle(getIntent()));

        // set the star count
        textStarBalance = (TextView) findViewById(R.id.textToolbarStarCount);
        textStarBalance.setText(String.valueOf(Utils.getStarBalance(this)));
        textStarBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is read again on each click instead of using the puzzle field, because
                // that field stays null when a pack extra was also passed.
                Puzzle nextPuzzle = getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);

                Intent intent = new Intent(getApplicationContext(), StoreActivity.class);
                intent.putExtra(Constants.EXTRA_RETURN_TO_ACTIVITY, Constants.STORE_RETURN_TO_PACK_DETAILS);

                // Without a puzzle extra, StoreActivity receives only the ReturnTo value.
                if (nextPuzzle != null) {
                    intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, nextPuzzle);
                }

                startActivity(intent);
                // This must come right after startActivity so the fade applies to that transition.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * Here depending on how you arrived to PuzzlePack activity, if it was via the puzzle you will get a puzzle
     * passed as an extra and then we get the associated puzzle pack
     * @param intent    Gets the passed extra to activity
     * @return          The name of the puzzle pack chosen
     */
    private String createWindowTitle(Intent intent) {
        String puzzlePackTitle;
        // The pack extra wins; the puzzle extra is only read when no pack was passed.
        puzzlePack = intent.getParcelableExtra(Constants.EXTRA_PUZZLE_PACK_OBJECT);
        if (puzzlePack != null) {
            puzzlePackTitle = puzzlePack.getPuzzlePackName();
        } else {
            puzzle = intent.getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);
            if (puzzle != null) {
                DatabasePuzzleCollection collection = DatabasePuzzleCollection.get(this);
                puzzlePackTitle = collection.getPuzzlePack(puzzle.getPuzzlePackId()).getPuzzlePackName();
            } else {
                // This fallback title is used when neither extra is present.
                puzzlePackTitle = "Puzzle Pack";
            }
        }
        return puzzlePackTitle;
    }
}
