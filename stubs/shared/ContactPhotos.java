// Stand-in for the host app's ContactPhotos, which nothing here uses beyond getting it.
package shared;

public class ContactPhotos {
    private static final ContactPhotos instance = new ContactPhotos();

    public static ContactPhotos getInstance() {
        return instance;
    }
}
