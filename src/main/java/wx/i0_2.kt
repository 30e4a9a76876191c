/*
 * Abstract base built on a module and fqName. It passes fqName.g() to q_2, hands itself to
 * visitor.e in X, and returns the cast module from e_5.
 */
package wx

import tx.b0_2
import tx.e0_2
import tx.l_2
import tx.s0_2
import ty.c_2
import ux.h_2

abstract class i0_2(
    module: b0_2,
    private val fqName: c_2,
) : q_2(
    module,
    h_2.a_2.a,
    fqName.g(),
    s0_2.a,
),
    e0_2 {

    final override fun e_5(): b0_2 =
        super.e_5() as b0_2

    final override fun <R, D> X(visitor: l_2<R, D>, data: D): R =
        visitor.e(this, data)

    final override fun c() = fqName

    override fun i(): s0_2 = s0_2.a

    private val f = "package $fqName of $module"

    override fun toString() = f
}
