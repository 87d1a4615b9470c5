/*
 * Enum of five stream formats; their ordinals follow this declaration order.
 */
package unnamed;

public enum StreamFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
