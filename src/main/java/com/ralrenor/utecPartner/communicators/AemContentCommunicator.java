/*
 * Builds fixed content URLs by putting the base returned by getEndpoint in front of each content
 * path. All the constants are computed once, when the class is initialized.
 */
package com.ralrenor.utecPartner.communicators;

public class AemContentCommunicator
{
    /**
     * These static finals call getEndpoint during class initialization. This works because
     * getEndpoint returns a literal; if it read a static field declared further down, it would see
     * null at this point. For example, privacyPolicyUrl becomes the base followed by
     * /site/en/config/privacy-policy.html.
     */
    public static final String privacyPolicyUrl = getEndpoint() + "/site/en/config/privacy-policy.html";
    public static final String termsAndConditionsUrl = getEndpoint() + "/site/en/config/terms-and-conditions.html";

    public static final String learnDocumentsUrl = getEndpoint() + "/site/en/documents/make-your-home-future-ready/jcr:content/parcontent/learndocuments.model.json";


    public static final String loanTermsUrl = getEndpoint() + "/site/en/config/loantnc.html";
    public static final String permissionDisclaimerUrl = getEndpoint() + "/site/en/config/permissiondisclaimer.html";
    public static final String makeHomeFutureReadyPdfUrl = getEndpoint() + "/dam/site/pdf/Making_House_Future_ready_Document.pdf";
    public static final String budgetDisclaimerUrl = getEndpoint() + "/site/en/config/disclaimer/budget/jcr:content/parcontent/rte.model.json";
    public static final String supportContactsUrl = getEndpoint() + "/site/en/contactCard/supportcard/jcr:content/parcontent/supportcontacts.model.json";
    public static final String aboutUsDocumentsUrl = getEndpoint()+"/site/en/config/about-us/jcr:content/parcontent/documents.model.json";

    /**
     * Changing this value changes every constant above. It must stay free of dependencies on other
     * static fields.
     */
    public static String getEndpoint()
    {
        return "https://cdn.example/content";
    }

}
