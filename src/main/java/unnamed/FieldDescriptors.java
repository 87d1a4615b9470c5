/*
 * Declares a fixed set of vy2 and d16 constants, each assembled from small numbered k51, b16, d06
 * or c16 instances, plus one helper. Every vy2 gets the same first argument 25. Every d16 pairs a
 * d06 with a k51 or b16, except pairQ, which uses ne.b0 and ot0.o0. lookupOrFalse calls
 * mapper.k(function, input) and returns the result, substituting Boolean.FALSE when input is null
 * and when the mapper returns null.
 */
package unnamed;

public abstract class FieldDescriptors {
    public static final vy2 descriptorA = new vy2(25, new k51(19), new d06(3));
    public static final vy2 descriptorB = new vy2(25, new k51(26), new d06(15));
    public static final vy2 descriptorC = new vy2(25, new b16(8), new d06(27));
    public static final vy2 descriptorD = new vy2(25, new b16(15), new d06(29));
    public static final vy2 descriptorE = new vy2(25, new b16(17), new c16(0));
    public static final vy2 descriptorF = new vy2(25, new k51(24), new d06(12));
    public static final vy2 descriptorG = new vy2(25, new b16(5), new d06(23));
    public static final vy2 descriptorH = new vy2(25, new b16(16), new c16(1));
    public static final vy2 descriptorI = new vy2(25, new b16(18), new c16(2));
    public static final vy2 descriptorJ = new vy2(25, new b16(19), new d06(2));
    public static final vy2 descriptorK = new vy2(25, new k51(20), new d06(4));
    public static final vy2 descriptorL = new vy2(25, new k51(21), new d06(5));
    public static final vy2 descriptorM = new vy2(25, new k51(22), new d06(6));
    public static final vy2 descriptorN = new vy2(25, new k51(23), new d06(7));
    public static final vy2 descriptorO = new vy2(25, new k51(25), new d06(8));

    static {
        // Built during initialization without being kept in a field.
        new vy2(25, new k51(27), new d06(9));
    }

    public static final vy2 descriptorP = new vy2(25, new k51(28), new d06(10));
    public static final d16 pairQ = new d16(ne.b0, ot0.o0);
    public static final d16 pairR = new d16(new d06(11), new k51(29));
    public static final d16 pairS = new d16(new d06(13), new b16(0));
    public static final d16 pairT = new d16(new d06(14), new b16(1));
    public static final vy2 descriptorU = new vy2(25, new b16(2), new d06(16));
    public static final vy2 descriptorV = new vy2(25, new b16(3), new d06(17));
    public static final d16 pairW = new d16(new d06(18), new b16(4));
    public static final d16 pairX = new d16(new d06(19), new b16(6));
    public static final d16 pairY = new d16(new d06(20), new b16(7));
    public static final vy2 descriptorZ = new vy2(25, new b16(9), new d06(21));
    public static final vy2 descriptorAa = new vy2(25, new b16(10), new d06(22));
    public static final vy2 descriptorBb = new vy2(25, new b16(11), new d06(24));
    public static final d16 pairC = new d16(new d06(25), new b16(12));
    public static final d16 pairD = new d16(new d06(26), new b16(13));
    public static final d16 pairE = new d16(new d06(28), new b16(14));

    /**
     * A null input skips the mapper entirely. The caller cannot tell a null input from a null
     * mapping result, or from a mapper that itself returned Boolean.FALSE, since all three come
     * back as FALSE.
     */
    public static final Object lookupOrFalse(Object input, a16 mapper, b06 function) {
        if (input != null) {
            // The function is passed first and the input second, which is the reverse of this
            // method's own parameter order.
            Object result = mapper.k(function, input);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
