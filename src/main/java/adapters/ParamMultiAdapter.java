/*
 * One instance can be passed wherever any of its six callback interfaces is expected. Only apply
 * and test read the kind. onEvent does nothing, parse reads a rollout assignment object for every
 * kind, and getScore depends only on the codec name. A kind chosen for one interface therefore
 * also decides the branch taken by the other kind-dependent method, if that method is called.
 */
package adapters;

import android.util.JsonReader;

import com.zalnenor.android.min.e7_2;
import com.zalnenor.android.min.j_2;
import com.zalnenor.android.min.p6_2;
import com.zalnenor.android.min.ra_2;
import com.smaato.sdk.core.config.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

import java.io.IOException;
import java.util.regex.Pattern;

import codec.CodecInfo;
import codec.CodecSelector;
import encoding.Encoder;
import events.Event;
import events.EventSource;
import json.JsonTransform;
import model.RolloutAssignment;
import model.RolloutVariant;
import selection.Selector;

// Serves several callback interfaces; the kind selects what apply and test do
public final class ParamMultiAdapter implements
    e7_2, 
    Selector.Criterion, 
    CodecSelector.ScoreProvider, 
    EventSource.Listener, 
    JsonTransform.ObjectParser, 
    Function
{
    /**
     * This field is read only by apply and test; parse, getScore and onEvent behave the same for
     * every kind.
     */
    public final int kind;

    public ParamMultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 7 alone returns the Param's name. Every other kind, including those meant for test,
        // treats the value as a VastBeacon.
        switch (this.kind) {
            case 7:
                return ((Param)value).getName();
            default:
                return VastBeaconTrackerCreator.a((VastBeacon)value);
        }
    }

    /**
     * Events are ignored and no state is kept, so this listener has no effect.
     */
    @Override
    public final void onEvent(Event event) {
    }

    // Reads a rollout assignment object
    @Override
    public final Object parse(JsonReader reader) throws IOException {
            Encoder encoder = JsonTransform.encoder;
                RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
                // The reader must be positioned at the start of an object. Each pass of the loop
                // consumes one name and its value until the closing brace.
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "parameterKey":
                            String parameterKey = reader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.parameterKey = parameterKey;
                            break;
                        case "templateVersion":
                            // JsonReader's nextLong also accepts a numeric string. It throws
                            // NumberFormatException when the value cannot be exactly represented
                            // as a long.
                            builder.templateVersion = reader.nextLong();
                            break;
                        case "rolloutVariant":
                            // The nested object is read in place. Its ids are gathered into locals
                            // first because RolloutVariant takes both at construction.
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                String innerName = reader.nextName();
                                innerName.getClass();
                                if (!innerName.equals("variantId")) {
                                    if (!innerName.equals("rolloutId")) {
                                        // Unknown inner names are skipped, so extra fields in the
                                        // variant object do not stop parsing.
                                        reader.skipValue();
                                    } else {
                                        rolloutId = reader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = reader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            reader.endObject();
                            // The name of each absent id is appended. A variant with neither id
                            // therefore fails with "Missing required properties: rolloutId
                            // variantId", and one that lacks only variantId lists just that name.
                            String missing = "";
                            if (rolloutId == null) {
                                missing = missing + " rolloutId";
                            }
                            if (variantId == null) {
                                missing = missing + " variantId";
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:" + missing);
                            }
                            builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                            break;
                        case "parameterValue":
                            String parameterValue = reader.nextString();
                            if (parameterValue != null) {
                                builder.parameterValue = parameterValue;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterValue");
                            }
                        default:
                            // Unknown top-level names are skipped, and names may arrive in any
                            // order; a repeated name overwrites the value stored before.
                            reader.skipValue();
                            break;
                    }
                }
                // This consumes the closing brace, leaving the reader just past this object. No
                // top-level field is checked for presence in this method before build.
                reader.endObject();
                return builder.build();

    }

    @Override
    public final int getScore(Object value) {
        // Only the codec name matters. Names starting with OMX.google score 1 and all others score
        // 0, so OMX.google.h264.decoder gives 1 and c2.android.avc.decoder gives 0.
        CodecInfo codec = (CodecInfo) value;
        Pattern pattern = CodecSelector.PATTERN;
        return codec.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 0 treats the value as a p6_2.b_2. Every other kind, including 7, sends a j_2.a_2 to
        // ra_2.b.
        switch (this.kind) {
            case 0:
                return p6_2.a((p6_2.b_2)value);
            default:
                return ra_2.b((j_2.a_2)value);
        }
    }
}
