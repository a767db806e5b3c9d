// Stand-in for the host app's NoviSelfieSettings, which nothing here calls.
package shared;

public class NoviSelfieSettings {
}
