/*
 * Sells star packs through in-app billing and adds them to the player's star balance. onCreate
 * builds a BillingProcessor with this activity as its callback handler and wires four purchase
 * rows, each starting a purchase of its own SKU string resource. The purchase screen's result
 * comes back through onActivityResult, which hands it to the processor, and the processor then
 * calls onProductPurchased or onBillingError. A successful purchase adds the pack's stars through
 * Utils, refreshes the toolbar count and consumes the product. The processor is released and
 * nulled in onDestroy.
 */
package com.sytalia.android.quotable;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

public class StoreActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**********************
     *****   Fields   *****
     **********************/

    private BillingProcessor billingProcessor;
    /**
     * Toolbar star count, set from the stored balance in onCreate and again after each purchase.
     */
    private TextView textStarBalance;

    /**
     * Tappable rows for the four packs; each click listener reads its SKU from resources at click
     * time.
     */
    private LinearLayout layoutPurchase1;
    private LinearLayout layoutPurchase2;
    private LinearLayout layoutPurchase3;
    private LinearLayout layoutPurchase4;


    /*******************************
     *****   Activity methods  *****
     *******************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Up navigation resolves through getSupportParentActivityIntent below rather than a fixed
        // manifest parent.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textStarBalance = (TextView) findViewById(R.id.textToolbarStarCount);
        textStarBalance.setText(String.valueOf(Utils.getStarBalance(this)));

        // The key comes from a string resource; passing this activity as the handler makes it
        // receive the purchase, error and initialization callbacks.
        billingProcessor = new BillingProcessor(this, getResources().getString(R.string.google_play_dev_key), this);

        layoutPurchase1 = (LinearLayout) findViewById(R.id.containerPurchase1);
        layoutPurchase2 = (LinearLayout) findViewById(R.id.containerPurchase2);
        layoutPurchase3 = (LinearLayout) findViewById(R.id.containerPurchase3);
        layoutPurchase4 = (LinearLayout) findViewById(R.id.containerPurchase4);

        layoutPurchase1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the billing service is unavailable the tap does nothing; an exception while
                // starting the purchase is only printed, so the user sees no message in either
                // case.
                if (BillingProcessor.isIabServiceAvailable(getApplicationContext())) {
                    try {
                        billingProcessor.purchase(StoreActivity.this, getResources().getString(R.string.google_play_small_stack_sku));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        layoutPurchase2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as the first row, for the medium stack SKU.
                if (BillingProcessor.isIabServiceAvailable(getApplicationContext())) {
                    try {
                        billingProcessor.purchase(StoreActivity.this, getResources().getString(R.string.google_play_medium_stack_sku));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        layoutPurchase3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as the first row, for the large stack SKU.
                if (BillingProcessor.isIabServiceAvailable(getApplicationContext())) {
                    try {
                        billingProcessor.purchase(StoreActivity.this, getResources().getString(R.string.google_play_large_stack_sku));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        layoutPurchase4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as the first row, for the jumbo stack SKU.
                if (BillingProcessor.isIabServiceAvailable(getApplicationContext())) {
                    try {
                        billingProcessor.purchase(StoreActivity.this, getResources().getString(R.string.google_play_jumbo_stack_sku));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Up rebuilds the screen that opened the store from the ReturnTo and puzzle extras it passed,
     * so that screen shows the new balance. Without a puzzle, Up goes to the pack list.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        Puzzle puzzle = getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);
        // A missing ReturnTo extra reads as 0; any value matching none of the three return
        // constants keeps the pack list as parent.
        int returnTo = getIntent().getIntExtra(Constants.EXTRA_RETURN_TO_ACTIVITY, 0);
        Class<?> parent = PuzzlePackListActivity.class;
        if (puzzle != null) {
            if (returnTo == Constants.STORE_RETURN_TO_PACK_DETAILS) {
                parent = PuzzlePackDetailsActivity.class;
            } else if (returnTo == Constants.STORE_RETURN_TO_PUZZLE_DETAILS) {
                parent = PuzzleDetailsActivity.class;
            } else if (returnTo == Constants.STORE_RETURN_TO_PUZZLE_SUCCESS) {
                parent = PuzzleSuccessActivity.class;
            }
        }
        // The puzzle extra is passed on even when it is null, so the pack-list intent carries a
        // null puzzle.
        return new Intent(this, parent).putExtra(Constants.EXTRA_PUZZLE_OBJECT, puzzle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the result belongs to the billing flow; only
        // other results reach the superclass.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releasing before super.onDestroy frees the billing connection; nulling the field makes a
        // second pass through here skip the release.
        if (billingProcessor != null) {
            billingProcessor.release();
            billingProcessor = null;
        }
        super.onDestroy();
    }


    /**************************************
     *****   Interface override methods   *****
     **************************************/

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Messages are anchored on the first purchase row, and each is shown only if that view is
        // found.
        View containerView = findViewById(R.id.containerPurchase1);
        // Each SKU maps to a fixed star count, e.g. a medium-stack purchase adds 600, so a stored
        // balance of 100 becomes 700. A productId matching none of the four adds nothing and shows
        // no message, but it is still consumed below.
        if (productId.equals(getResources().getString(R.string.google_play_small_stack_sku))) {
            Utils.increaseStarBalanceBy(this, 250);
            if (containerView != null)
                Snackbar.make(containerView, "250 stars added", Snackbar.LENGTH_LONG).show();
        }
        else if (productId.equals(getResources().getString(R.string.google_play_medium_stack_sku))) {
            Utils.increaseStarBalanceBy(this, 600);
            if (containerView != null)
                Snackbar.make(containerView, "600 stars added", Snackbar.LENGTH_LONG).show();
        }
        else if (productId.equals(getResources().getString(R.string.google_play_large_stack_sku))) {
            Utils.increaseStarBalanceBy(this, 1000);
            if (containerView != null)
                Snackbar.make(containerView, "1000 stars added", Snackbar.LENGTH_LONG).show();
        }
        else if (productId.equals(getResources().getString(R.string.google_play_jumbo_stack_sku))) {
            Utils.increaseStarBalanceBy(this, 2500);
            if (containerView != null)
                Snackbar.make(containerView, "2500 stars added", Snackbar.LENGTH_LONG).show();
        }
        // Reads the balance back from storage instead of adding locally, so the toolbar shows
        // exactly what Utils stored.
        textStarBalance.setText(String.valueOf(Utils.getStarBalance(getApplicationContext())));

        // Need to consume the purchase, or we can't make another one.
        billingProcessor.consumePurchase(productId);
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // With a Throwable the message includes the error code and the trace is printed; without
        // one a generic message is shown. If the anchor view is missing, nothing is shown.
        View containerView = findViewById(R.id.containerPurchase1);
        if (containerView != null && error != null) {
            Snackbar.make(containerView, "Purchase error " + errorCode + ".", Snackbar.LENGTH_LONG).show();
            error.printStackTrace();

        }
        else if (containerView != null) {
            Snackbar.make(containerView, "Purchase error.", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBillingInitialized() {

    }
}
