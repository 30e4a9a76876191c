package app.featureflags;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import androidx.compose.runtime.Composer;

/**
 * Search icon content. The vector is built lazily from explicit path commands rather than a
 * resource.
 */
public final class SearchIconLambda extends Lambda implements Function2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    public SearchIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m2.c_2 imageVector;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The search icon vector is built once and cached.
            if (l1.b_2.a == null) {
                // Coordinates below are in the 24 by 24 viewport given here.
                m2.c_2.a_2 builder = new m2.c_2.a_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = m2.k_2.a;
                i2.x0_2 colorValue = new i2.x0_2(i2.u_2.b);
                m2.d_2 pathBuilder = new m2.d_2();
                ArrayList<m2.f_2> list = pathBuilder.a;
                list.add(new m2.f_2.f_3(15.5f, 14.0f));
                list.add(new m2.f_2.l_2(-0.79f));
                list.add(new m2.f_2.m_2(-0.28f, -0.27f));
                // The outer outline is bounded by 3 and 16 on both axes around 9.5, 9.5, a
                // half-width of 6.5.
                pathBuilder.a(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.a(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.c(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.c(5.91f, 16.0f, 9.5f, 16.0f);
                list.add(new m2.f_2.k_2(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f));
                list.add(new m2.f_2.m_2(0.27f, 0.28f));
                list.add(new m2.f_2.r_2(0.79f));
                list.add(new m2.f_2.m_2(5.0f, 4.99f));
                pathBuilder.b(20.49f, 19.0f);
                list.add(new m2.f_2.m_2(-4.99f, -5.0f));
                list.add(m2.f_2.b_2.c);
                // The inner outline spans 5 to 14 around the same centre, a half-width of 4.5,
                // nested inside the outer one.
                list.add(new m2.f_2.f_3(9.5f, 14.0f));
                pathBuilder.a(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.c(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.c(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.c(11.99f, 14.0f, 9.5f, 14.0f);
                list.add(m2.f_2.b_2.c);
                m2.c_2.a_2.c(builder, pathBuilder.a, colorValue);
                l1.b_2.a = builder.d();
            }
            x2_2.b((imageVector = l1.b_2.a), "", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
