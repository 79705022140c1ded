/*
 * Shows a horizontal list of monthly and yearly subscription plans and drives Google Play Billing
 * for them: it looks up prices, detects an active subscription, starts purchases and acknowledges
 * them. setBinding builds the BillingClient with this activity as the purchase listener, seeds
 * placeholder plans, wires the adapter and then connects. Once connected, queryPurchaseSubs and
 * showAvailableSubProducts update the shared premiumModelList and the adapter on the UI thread.
 * Tapping a plan passes the ProductDetails stored on that entry to purchaseSub, and results come
 * back through onPurchasesUpdated. A confirmed purchase sets the pro flag in AppPref and asks the
 * user to restart through restartapp.
 */
package com.talsavel.pdfsignature.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talsavel.pdfsignature.CallbackListener.onIclickpostion;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.adapter.PremiumAdapter;
import com.talsavel.pdfsignature.databinding.ActivityProBinding;
import com.talsavel.pdfsignature.model.PremiumModel;
import com.talsavel.pdfsignature.util.AppPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProActivity extends BaseActivity implements PurchasesUpdatedListener {
    ActivityProBinding binding;
    private String purchaseSku = "";
    private String SkuId_Monthly = "pdf_sign_monthly";
    private String SkuId_Yearly = "pdf_sign_yearly";
    private String SkuId_LifeTime = "android.test.purchased";
    private List<PremiumModel> premiumModelList;
    BillingClient billingClient;
    /**
     * Set to true when queryPurchaseSubs finds a subscription in the PURCHASED state.
     */
    private boolean isPurchased = false;
    PremiumAdapter adapter;
    private String previousSubsSku = "";
    /**
     * Purchase token of an active subscription found by queryPurchaseSubs. When it is non-empty,
     * purchaseSub launches the flow as a replacement of that subscription instead of a new one.
     */
    private String previousSubsPurchaseToken = "";

    @Override
    public void setToolbar() {
        binding.mcvBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro);
        premiumModelList = new ArrayList<>();

        // The billing builder needs pending purchases enabled before build, so a
        // PendingPurchasesParams for one-time products is passed in.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts().build();
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .build();

        // The order matters. The list is seeded before the adapter is created so it has entries to
        // show. The connection starts last, so its callbacks always find adapter and
        // premiumModelList already set.
        setDefaultSkuDetails();
        setAdapter();
        initBillingClient();
    }

    public void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new PremiumAdapter(this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);

        // A tap uses the ProductDetails stored on the tapped entry. That value stays null until
        // showAvailableSubProducts has matched a product to the entry, and purchaseSub handles the
        // null case.
        adapter.setIclickpostion(new onIclickpostion() {
            @Override
            public void onIclickLisner(int postion) {

                // Only subscription entries start a flow. Both seeded entries are created with the
                // sub flag true.
                if (premiumModelList.get(postion).isSub()) {
                    purchaseSub(premiumModelList.get(postion).getSkuId(), premiumModelList.get(postion).getSkuDetails());

                }
            }
        });
    }

    @Override
    public void setViewListener() {
        binding.mcvBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void init() {

    }

    /**
     * Seeds the two plans with "--" as the amount and the purchased flag false. Both are replaced
     * once product details and purchases arrive.
     */
    private void setDefaultSkuDetails() {
        premiumModelList.add(new PremiumModel(SkuId_Monthly, true, R.drawable.ic_pro_tick, "Monthly", "(Pay Monthly)", "Pay Monthly", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_Yearly, true, R.drawable.ic_pro_tick, "Yearly", "(Pay Yearly)", "Pay Yearly", false, "--"));
    }

    // Initialize billing Client.
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Both queries run only after a successful setup. On any other code the
                // placeholders stay, and onBillingServiceDisconnected does nothing. A later
                // reconnect happens only when purchaseSub finds missing product details.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseSubs();
                    showAvailableSubProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    //Query previous active subscriptions.
    void queryPurchaseSubs() {
        // Returns without querying when the client is not connected, so the plans keep their
        // current purchase state.
        if (!billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // The billing callback may run off the main thread. The dialog, the
                            // text view, the list and the adapter are therefore only touched
                            // inside runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (purchases != null && purchases.size() > 0) {
                                        for (Purchase purchase : purchases) {
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                isPurchased = true;
                                                // The restart dialog appears only the first time the
                                                // pro flag is set from here. Later visits with the
                                                // flag already true just update the screen.
                                                if (!AppPref.getProVersion()) {
                                                    AppPref.setProVersion(true);
                                                    restartapp("Premium Version is already Purchased.");
                                                }
                                                binding.tvPremium1.setText("You are enjoying Premium features");
                                                // If several purchased subscriptions are returned,
                                                // the token of the last one in the loop is the one
                                                // kept for replacement.
                                                previousSubsPurchaseToken = purchase.getPurchaseToken();
                                                // Monthly is checked before yearly, so a purchase
                                                // listing both ids marks only the monthly entry.
                                                if (purchase.getProducts().contains(SkuId_Monthly)) {
                                                    // The entry is found by equality with a PremiumModel
                                                    // built from the id alone. -1 means no entry
                                                    // matched, and nothing is marked.
                                                    int position = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                                    if (position != -1) {
                                                        premiumModelList.get(position).setPurchase(true);
                                                        adapter.notifyItemChanged(position);
                                                    }
                                                } else if (purchase.getProducts().contains(SkuId_Yearly)) {
                                                    int position = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));
                                                    if (position != -1) {
                                                        premiumModelList.get(position).setPurchase(true);
                                                        adapter.notifyItemChanged(position);
                                                    }
                                                }

                                                // Subscriptions found here that were never
                                                // acknowledged get acknowledged now, so a purchase
                                                // made elsewhere is not left unacknowledged.
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(purchase);
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }

    // Display subscription products.
    private void showAvailableSubProducts() {
        // Only subscription entries are queried, each as a SUBS product in one batch request.
        List<String> skuList = new ArrayList<>();
        for (PremiumModel model : premiumModelList) {
            if (model.isSub()) {
                skuList.add(model.getSkuId());
            }
        }
        List<QueryProductDetailsParams.Product> productslist = new ArrayList<>();
        for (String str : skuList) {
            productslist.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(str)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productslist)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                // On a non-OK result the list keeps its "--" placeholders and null details, so a
                // tap shows the retry toast.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each returned product is matched to entries by product id. A matched
                            // entry gets its price and ProductDetails, which purchaseSub later
                            // needs.
                            for (ProductDetails skuDetails : list) {
                                for (PremiumModel model : premiumModelList) {
                                    if (model.isSub()) {
                                        if (skuDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
                                            if (skuDetails.getProductId().equals(model.getSkuId())) {
                                                // The displayed price is the formatted price of the
                                                // first pricing phase of the first offer. For
                                                // example, a plan whose first offer's first phase is
                                                // formatted as "$4.99" shows "$4.99".
                                                String price = skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                                model.setAmount(price);
                                                model.setSkuDetails(skuDetails);
                                                // Writes the updated entry into the adapter's item
                                                // list at the same index it has in premiumModelList.
                                                adapter.getItemList().set(premiumModelList.indexOf(model), model);
                                            }
                                        }
                                    }
                                }
                            }
                            // A single full refresh happens after all matches, instead of one
                            // notification per entry.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    // Acknowledge a purchase.
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }

    // Start purchase flow
    private void purchaseSub(String skuID, ProductDetails skuDetails) {

        // Null details mean the prices have not loaded yet. Reconnecting re-runs both queries on
        // success, and the user is asked to tap again.
        if (skuDetails == null) {
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The flow always uses the token of the first subscription offer, the same offer whose
        // price is shown.
        String offerToken = skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(skuDetails)
                        .setOfferToken(offerToken)
                        .build()
        );

        // With an active subscription token known, the new plan replaces the old one using
        // CHARGE_PRORATED_PRICE. Without one, a plain purchase flow is launched.
        if (!previousSubsPurchaseToken.isEmpty()) {
            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(previousSubsPurchaseToken)
                    .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build();

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(subscriptionUpdateParams)
                    .build();

            int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } else {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Each returned purchase is handled on an OK result. A user cancel does nothing, and any
        // other code is only read into a local.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else {
            int response = billingResult.getResponseCode();
        }
    }

    /**
     * Only the PURCHASED state is acted on, so pending purchases change nothing here. The pro flag
     * is set before acknowledgement. The restart dialog is shown only from the acknowledgement
     * callback, so an already acknowledged purchase sets the flag without a dialog.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setProVersion(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        restartapp("Premium Version is Purchased Successfully.");
                    }
                });
            }
        }
    }

    /**
     * Callers include billing callbacks, so the dialog is built on the UI thread. It cannot be
     * cancelled, which leaves OK as the only way out.
     */
    public void restartapp(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Any exception from building or showing the dialog is printed, and no message is
                // shown.
                try {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProActivity.this);
                    alertDialogBuilder.setMessage(msg + "\n\nRestart Application for Premium Version!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            // The launcher intent is started with CLEAR_TASK and NEW_TASK to
                            // relaunch the app in a fresh task. System.exit then ends this
                            // process, so the next launch starts a new process that reads the
                            // saved pro flag again.
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);
                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
