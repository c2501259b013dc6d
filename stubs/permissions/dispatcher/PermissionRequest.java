// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest (the library is not
// served): the request a rationale dialog goes on with or cancels.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
