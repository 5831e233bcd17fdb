package com.sytalia.android.quotable;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

import java.util.List;

/**
 * Shows up to eight puzzle categories in fixed layout slots and gates access by each pack's lock
 * status. Status 1 counts as locked; 2 and 3 count as open, and 3 is drawn as completed.
 */
public class PuzzlePackListActivity extends AppCompatActivity {

    private DatabasePuzzleCollection puzzleCollection;
    /**
     * The entry at position N-1 fills slot N.
     */
    private List<PuzzlePack> puzzlePacks;
    private CollapsingToolbarLayout toolbarLayout;
    private ImageView cat1LockImage;
    private ImageView cat2LockImage;
    private ImageView cat3LockImage;
    private ImageView cat4LockImage;
    private ImageView cat5LockImage;
    private ImageView cat6LockImage;
    private ImageView cat7LockImage;
    private ImageView cat8LockImage;
    private TextView cat1Name;
    private TextView cat2Name;
    private TextView cat3Name;
    private TextView cat4Name;
    private TextView cat5Name;
    private TextView cat6Name;
    private TextView cat7Name;
    private TextView cat8Name;
    /**
     * Only slots 4 to 8 have a cost label, because only those categories can be bought with stars.
     */
    private TextView cat4Cost;
    private TextView cat5Cost;
    private TextView cat6Cost;
    private TextView cat7Cost;
    private TextView cat8Cost;
    private LinearLayout container1;
    private LinearLayout container2;
    private LinearLayout container3;
    private LinearLayout container4;
    private LinearLayout container5;
    private LinearLayout container6;
    private LinearLayout container7;
    private LinearLayout container8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Run the activity transition for the selected puzzle pack icon pressed
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_pack_list);
        // The empty window title keeps text off the toolbar. The app name is shown through the
        // collapsing layout instead.
        setTitle("");
        setupToolBar();

        //Get the puzzles collection and the names of the puzzle packs
        puzzleCollection = DatabasePuzzleCollection.get(this);
        // Loaded once here, so the first refreshUI call below passes false and reuses this list.
        puzzlePacks = puzzleCollection.getPuzzlePacks();

        //Set up the toolbar and the collapsing title text
        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        toolbarLayout.setTitle(getResources().getString(R.string.app_name));
        // A transparent expanded title hides the text while the bar is open, so the name only
        // appears once it collapses.
        toolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));

        //Initialize the container linear layouts
        container1 = (LinearLayout) findViewById(R.id.containerCategory1);
        container2 = (LinearLayout) findViewById(R.id.containerCategory2);
        container3 = (LinearLayout) findViewById(R.id.containerCategory3);
        container4 = (LinearLayout) findViewById(R.id.containerCategory4);
        container5 = (LinearLayout) findViewById(R.id.containerCategory5);
        container6 = (LinearLayout) findViewById(R.id.containerCategory6);
        container7 = (LinearLayout) findViewById(R.id.containerCategory7);
        container8 = (LinearLayout) findViewById(R.id.containerCategory8);

        //Get the text views for the category names
        cat1Name = (TextView) findViewById(R.id.textCategory1Name);
        cat2Name = (TextView) findViewById(R.id.textCategory2Name);
        cat3Name = (TextView) findViewById(R.id.textCategory3Name);
        cat4Name = (TextView) findViewById(R.id.textCategory4Name);
        cat5Name = (TextView) findViewById(R.id.textCategory5Name);
        cat6Name = (TextView) findViewById(R.id.textCategory6Name);
        cat7Name = (TextView) findViewById(R.id.textCategory7Name);
        cat8Name = (TextView) findViewById(R.id.textCategory8Name);

        //Get the text views for the category unlock costs
        cat4Cost = (TextView) findViewById(R.id.cost_category4);
        cat5Cost = (TextView) findViewById(R.id.cost_category5);
        cat6Cost = (TextView) findViewById(R.id.cost_category6);
        cat7Cost = (TextView) findViewById(R.id.cost_category7);
        cat8Cost = (TextView) findViewById(R.id.cost_category8);

        //Get the image views for the category locked status
        cat1LockImage = (ImageView) findViewById(R.id.lockCategory1);
        cat2LockImage = (ImageView) findViewById(R.id.lockCategory2);
        cat3LockImage = (ImageView) findViewById(R.id.lockCategory3);
        cat4LockImage = (ImageView) findViewById(R.id.lockCategory4);
        cat5LockImage = (ImageView) findViewById(R.id.lockCategory5);
        cat6LockImage = (ImageView) findViewById(R.id.lockCategory6);
        cat7LockImage = (ImageView) findViewById(R.id.lockCategory7);
        cat8LockImage = (ImageView) findViewById(R.id.lockCategory8);

        // This must come after every view lookup above, because it writes into all of those views
        // and binds their click handlers.
        refreshUI(false);
    }

    /**
     * Re-reads packs from the database only when refresh is true. Each call overwrites the slot
     * content and replaces the click listeners rather than adding more.
     */
    private void refreshUI(boolean refresh) {
        if(refresh) {
            puzzlePacks = puzzleCollection.getPuzzlePacks();
        }
        //Change content of UI based on puzzle pack status (read from database)
        for(int i = 0; i < puzzlePacks.size(); i++) {
            PuzzlePack pack = puzzlePacks.get(i);

            if(pack != null) {
                // Position i fills slot i+1, so the pack at index 3 goes into the cat4 views.
                switch (i) {
                    case 0:
                        cat1Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat1Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat1LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        container1.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 1:
                        cat2Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat2Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat2LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        container2.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 2:
                        cat3Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat3Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat3LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        container3.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 3:
                        cat4Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat4Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        // An open pack (status 2 or 3) no longer needs a price, so its cost label
                        // is removed from the layout.
                        if(isUnlocked(pack)) {
                            //Hide the cost indicator
                            cat4Cost.setVisibility(View.GONE);
                        }
                        cat4LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        container4.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 4:
                        cat5Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat5Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat5LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        if(isUnlocked(pack)) {
                            //Hide the cost indicator
                            cat5Cost.setVisibility(View.GONE);
                        }
                        container5.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 5:
                        cat6Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat6Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat6LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        if(isUnlocked(pack)) {
                            //Hide the cost indicator
                            cat6Cost.setVisibility(View.GONE);
                        }
                        container6.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 6:
                        cat7Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat7Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat7LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        if(isUnlocked(pack)) {
                            //Hide the cost indicator
                            cat7Cost.setVisibility(View.GONE);
                        }
                        container7.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    case 7:
                        cat8Name.setText(pack.getPuzzlePackName());
                        //Resolve the color resource id to a color value for the setter method
                        cat8Name.setTextColor(getResources().getColor(getPackTextColor(pack.getPackLockStatus())));
                        cat8LockImage.setImageResource(getLockStatusIcon(pack.getPackLockStatus()));
                        if(isUnlocked(pack)) {
                            //Hide the cost indicator
                            cat8Cost.setVisibility(View.GONE);
                        }
                        container8.setBackground(getResources().getDrawable(getPackBackground(pack.getPackLockStatus())));
                        break;
                    default:
                        break;
                }
            }
        }

        //Capture each category selection
        container1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(1);
            }
        });
        container2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(2);
            }
        });
        container3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(3);
            }
        });
        container4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(4);
            }
        });
        container5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(5);
            }
        });
        container6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(6);
            }
        });
        container7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(7);
            }
        });
        container8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPuzzlesInCategory(8);
            }
        });
    }

    /**
     * True for status 2 or 3. Any other value, including 1, counts as locked. This must stay in
     * line with the open check in showPuzzlesInCategory.
     */
    private boolean isUnlocked(PuzzlePack pack) {
        if(pack.getPackLockStatus() == Constants.UNLOCKED || pack.getPackLockStatus() == Constants.COMPLETE) {
            return true;
        } else {
            return false;
        }
    }

    private void setupToolBar() {
        //Get the instance of the toolbar and set is as the support action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A layout without a toolbar view skips the action bar setup instead of failing.
        if(toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_puzzle_pack_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.action_about) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        } else if(id == R.id.action_rate) {
            Uri webpage = Uri.parse(getString(R.string.rating_url));
            Intent i = new Intent(Intent.ACTION_VIEW, webpage);
            // With no app to handle ACTION_VIEW, startActivity would throw
            // ActivityNotFoundException, so in that case the tap does nothing.
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i);
            }
        }
        // Every item, handled here or not, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Status 1 picks the locked icon and 3 the completed icon. Every other value, 2 or unexpected
     * ones, picks the open icon. getPackTextColor and getPackBackground use the same three-way
     * split.
     */
    private int getLockStatusIcon(int lockStatus) {
        //Check the lock status param and return the correct icon resource id based on the status
        return (lockStatus == Constants.LOCKED ? R.drawable.ic_lock_outline_black_18dp :
                (lockStatus == Constants.COMPLETE ? R.drawable.ic_done_all_white_18dp :
                        R.drawable.ic_lock_open_black_18dp));
    }

    /**
     * Returns a color resource id, not a color value, so callers resolve it through
     * getResources().getColor.
     */
    private int getPackTextColor(int lockStatus) {
        //Check the lock status param and return the correct text color resource id based on the status
        return (lockStatus == Constants.LOCKED ? R.color.colorSecondaryText :
                (lockStatus == Constants.COMPLETE ? R.color.colorTextIcons :
                        R.color.colorPrimaryText));
    }

    private int getPackBackground(int lockStatus) {
        //Check the lock status param and return the correct background drawable resource id based on the status
        return (lockStatus == Constants.LOCKED ? R.drawable.bg_puzzle_pack_locked_states :
                (lockStatus == Constants.COMPLETE ? R.drawable.bg_puzzle_pack_completed_states :
                        R.drawable.bg_puzzle_pack_unlocked_states));
    }

    /**
     * categoryId is the 1-based pack id. An unknown id returns null, and the tap is then ignored
     * with no sound or message.
     */
    private void showPuzzlesInCategory(int categoryId) {
        //Invoke the puzzle pack detail view only if the puzzle pack is unlocked
        PuzzlePack selectedPack = puzzleCollection.getPuzzlePack(categoryId);
        Snackbar snackbar;

        if(selectedPack != null) {
            //Play the category icon click sound
            Utils.playSound(Constants.SOUND_REGULAR_CLICK, getApplicationContext());

            //Show the locked puzzle pack dialog or invoke the puzzle pack details activity
            if (selectedPack.getPackLockStatus() == Constants.COMPLETE ||
                    selectedPack.getPackLockStatus() == Constants.UNLOCKED) {
                Intent intent = new Intent(getApplicationContext(), PuzzlePackDetailsActivity.class);
                intent.putExtra(Constants.EXTRA_PUZZLE_PACK_OBJECT, selectedPack);
                startActivity(intent);

                //Run the activity transition for the selected puzzle pack icon pressed
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                View view = findViewById(R.id.list_container);
                // Categories 1 to 3 cannot be bought with stars, so a locked one only gets a short
                // notice.
                if(categoryId <= Constants.NUMBER_OF_UNLOCKABLE_PACKS) {
                    Snackbar.make(view, "Puzzle pack is locked", Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    //Check the user's current star balance
                    int starBalance = Utils.getStarBalance(getApplicationContext());

                    // This threshold must equal the cost passed to the store dialog. A balance of
                    // 219 gets the get-more prompt; 220 or more gets the unlock offer.
                    if(starBalance >= Constants.DEFAULT_CATEGORY_COST) {
                        //Show buy pack snackbar
                        Snackbar.make(view, "Puzzle pack is locked", Snackbar.LENGTH_LONG)
                                .setAction("UNLOCK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PopupDialogStore dialog = new PopupDialogStore(PuzzlePackListActivity.this, "Use 220 stars to unlock this puzzle category?");
                                        dialog.setCategoryCost(Constants.DEFAULT_CATEGORY_COST);
                                        //Set the category id of the selected pack
                                        dialog.setCategoryId(categoryId);
                                        // The list is re-read on any dismissal, whether or not the
                                        // purchase went through, so changes made by the dialog
                                        // appear here.
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                //Refresh the list to see new locked or unlocked status
                                                refreshUI(true);
                                            }
                                        });
                                        dialog.show();

                                    }
                                })
                                .show();
                    } else {
                        //Show the get more stars snackbar
                        snackbar = Snackbar.make(view, "Not enough stars to unlock", Snackbar.LENGTH_LONG)
                                .setAction("GET MORE", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getApplicationContext(), StoreActivity.class);
                                        // The store returns home, to this list.
                                        intent.putExtra(Constants.EXTRA_RETURN_TO_ACTIVITY, Constants.STORE_RETURN_HOME);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    }
                                });
                        snackbar.show();
                    }
                }
            }
        }
    }
}
