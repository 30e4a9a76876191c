/*
 * Implements b_2.a by constructing a_2.d_2.c_2 from the input; the registry is not passed on.
 */
package ry;

import uy.b_2;
import uy.d_2;
import uy.f_2;
import uy.j_2;

public final class SdkListHolderFactory extends b_2 {
    @Override // uy.b_2
    public final Object a(d_2 input, f_2 registry) throws j_2 {
        return new a_2.d_2.c_2(input);
    }
}
