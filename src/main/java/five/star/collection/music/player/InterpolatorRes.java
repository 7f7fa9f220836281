/*
 * Declares four int constants with consecutive values 2131427328 through 2131427331, one per name
 * in declaration order.
 */
package five.star.collection.music.player;

public final class InterpolatorRes {
    public static final int mtrl_fast_out_linear_in = 2131427328;
    public static final int mtrl_fast_out_slow_in = 2131427329;
    public static final int mtrl_linear = 2131427330;
    public static final int mtrl_linear_out_slow_in = 2131427331;
}
