/*
 * Callbacks the host activity gives the legal and passport fragments. They open detail, advice,
 * reply and payment screens, set the title, show messages, and provide the view that is blurred
 * behind dialogs and loaders.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.view.View;

import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationItem;

interface LegalApplicationsHost
{
    void openApplicationDetails(LegalAndPassportApplicationDetails details, String applicationNumber);
    void openEditableDetails(LegalAndPassportApplicationDetails details, String applicationNumber, boolean edit);
    void setTitle(String title, int navType);
    void openReply(String advicesId, String comments, LegalAndPassportApplicationDetails details);
    void showMessage(String message);
    /**
     * LegalApplicationsFragment passes the application id here as adviceId, together with the row
     * that was tapped.
     */
    void openAdviceDetails(LegalAndPassportApplicationDetails details, String adviceId, LegalAndPassportApplicationItem selectedItem);

    void openAdvices(LegalAndPassportApplicationDetails details, String applicationId);
    void openPayment(LegalAndPassportApplicationDetails details, String applicationId);

    View getBackgroundView();
}
