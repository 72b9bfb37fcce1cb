package org.ow2.orchestra.console.GWTConsole.client.Commons;

/**
 * Holds the debug ids shared by the console widgets and the Selenium tests. Each getter returns
 * the id either bare or with the "gwt-debug-" prefix that GWT's ensureDebugId puts on the rendered
 * element id.
 */
public final class Commons {

    /**
     * GWT Ids
     */

    // Import Dialog Box
    private static final String FORM_UPLOAD = "fileUploadFormId";
    private static final String FILE_UPLOAD = "fileUploadFieldId";
    private static final String UPLOAD_BUTTON = "uploadButtonId";
    private static final String POPUP = "popupId";
    private static final String POPUP_CLOSE_BUTTON = "popupCloseButtonId";
    // Login Console
    private static final String LOGIN_FORM_PANEL = "loginFormPanelId";
    private static final String USER_FIELD = "userNameFieldId";
    private static final String PASSWORD_FIELD = "passwordFieldId";
    private static final String SUBMIT_BUTTON = "submitButtonId";
    // Tab Layout
    public static final String TAB_DASHBOARD = "tabLayoutPanel-dashboard";
    public static final String TAB_PROCESS = "tabLayoutPanel-processes";
    public static final String TAB_INSTANCE = "tabLayoutPanel-instances";
    public static final String TAB_FINDER = "tabLayoutPanel-finder";
    public static final String TAB_MESSAGE = "tabLayoutPanel-message";
    public static final String TAB_JOB = "tabLayoutPanel-job";
    /**
     * Matches the six TAB_ ids declared above. Change it whenever a tab id is added or removed, so
     * the two stay in step.
     */
    public static final int TAB_FIXED_NUMBER = 6;

    /*
    *  Page load timeout String
    */

    public static final String waitForPageToLoadTimeout = "30000";

    /** Form Upload
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getFormUpload(boolean selenium) {
        // The true branch gives the id as it appears in the DOM, which is what a Selenium locator
        // needs. The false branch gives the bare id that ensureDebugId expects, since
        // ensureDebugId adds the prefix itself. Passing an already prefixed id to ensureDebugId
        // would double the prefix.
        if (selenium)
            return "gwt-debug-" + FORM_UPLOAD;
        else
            return FORM_UPLOAD;
    }

    /**
     * Each no-argument getter defaults to the prefixed DOM form, not the bare id.
     */
    public static String getFormUpload() {
        return getFormUpload(true);
    }

    /** File Upload
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getFileUpload(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + FILE_UPLOAD;
        else
            return FILE_UPLOAD;
    }

    public static String getFileUpload() {
        return getFileUpload(true);
    }

    /** Upload Button
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getUploadButton(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + UPLOAD_BUTTON;
        else
            return UPLOAD_BUTTON;
    }

    public static String getUploadButton() {
        return getUploadButton(true);
    }

    /** Popup Panel
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getPopup(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + POPUP;
        else
            return POPUP;
    }

    public static String getPopup() {
        return getPopup(true);
    }

    /** Popup Panel Close Button
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getPopupCloseButton(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + POPUP_CLOSE_BUTTON;
        else
            return POPUP_CLOSE_BUTTON;
    }

    public static String getPopupCloseButton() {
        return getPopupCloseButton(true);
    }

    /** Form Panel
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getLoginFormPanel(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + LOGIN_FORM_PANEL;
        else
            return LOGIN_FORM_PANEL;
    }

    public static String getLoginFormPanel() {
        return getLoginFormPanel(true);
    }

    /** Text Button Submit
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getSubmitButton(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + SUBMIT_BUTTON;
        else
            return SUBMIT_BUTTON;
    }

    public static String getSubmitButton() {
        return getSubmitButton(true);
    }

    /** Text Field Password
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getPasswordField(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + PASSWORD_FIELD;
        else
            return PASSWORD_FIELD;
    }

    public static String getPasswordField() {
        return getPasswordField(true);
    }

    /** Text Field User
     * 
     * @param selenium whether to add the GWT debug prefix
     * @return a string representing the associated ID
     */
    public static String getUserField(boolean selenium) {
        if (selenium)
            return "gwt-debug-" + USER_FIELD;
        else
            return USER_FIELD;
    }

    public static String getUserField() {
        return getUserField(true);
    }

    // Never instantiated
    private Commons() {}

}
