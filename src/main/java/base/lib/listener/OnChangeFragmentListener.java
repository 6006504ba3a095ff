package base.lib.listener;

/**
 * Implemented by the login host so its child fragments can switch between the login forms.
 */
public interface OnChangeFragmentListener {

    /**
     * 0 shows the password login, anything else the code login.
     */
    void changeLoginFragment(int index);

    /**
     * True when the login screen should only finish after logging in, returning to where it was
     * opened from.
     */
    boolean getFinishedStatus();
}
