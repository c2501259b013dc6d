/*
 * Carries one flag, fixed at construction, that shouldDeleteUser reports; no setter exists, so it
 * never changes.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class DeleteCurrentUserInfoOperation {
    private boolean deleteUser;


    public DeleteCurrentUserInfoOperation(boolean result) {
        deleteUser = result;
    }

    public boolean shouldDeleteUser() {
        return deleteUser;
    }
}
