// Stand-in for the host app's string helper.
package shared;

public class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
