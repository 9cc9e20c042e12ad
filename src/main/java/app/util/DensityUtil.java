/*
 * Adds nothing; exposes util.DensityUtil under the app.util package.
 */
package app.util;

public class DensityUtil extends util.DensityUtil {
}
