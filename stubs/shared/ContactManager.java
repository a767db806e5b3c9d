// Stand-in for the host app's ContactManager, which nothing here calls.
package shared;

public class ContactManager {
}
