// Stand-in for a Play services exception that the provider installer may throw (not served here).
package x7;

public class InitException extends Exception {
}
