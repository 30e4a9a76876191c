/*
 * Declares three calls that each take a url string, carry the Content-Type: application/json
 * string, and return a q10.b_2 of String; only submitData takes a second string.
 */
package app.tasks;

import s10.k_2;
import s10.o_2;
import s10.y_2;

public interface ConsentApi {

    @s10.f_2
    @k_2({"Content-Type: application/json"})
    q10.b_2<String> fetchData(@y_2 String url);

    @k_2({"Content-Type: application/json"})
    @o_2
    q10.b_2<String> submitData(@y_2 String url, @s10.a_2 String bodyStr);

    @k_2({"Content-Type: application/json"})
    @o_2
    q10.b_2<String> sendReport(@y_2 String url);
}
