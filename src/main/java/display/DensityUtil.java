/*
 * Exposes util.DensityUtil's dp conversions under the display package, adding nothing.
 */
package display;

public class DensityUtil extends util.DensityUtil {
}
