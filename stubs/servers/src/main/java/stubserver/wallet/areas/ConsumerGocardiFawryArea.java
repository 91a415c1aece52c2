// Stand-in for the app's main wallet server: area "consumer_gocardi_fawry" (FawryGetSettings,
// FawryConfirmAmountTransaction, FawryinitiateReference, FawryCancelOrderTask).
package stubserver.wallet.areas;

public final class ConsumerGocardiFawryArea extends Area {

    public ConsumerGocardiFawryArea() {
        super("consumer_gocardi_fawry");
        on("getSettings", UFundApis::fawrySettings);
        on("confirmAmountTransaction", UFundApis::fawryConfirmAmount);
        on("initiateReference", UFundApis::fawryInitiateReference);
        on("cancelTransaction", UFundApis::fawryCancel);
    }
}
