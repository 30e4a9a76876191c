/*
 * Gathers small unrelated adapters: a JSON reader for file entries, a codec scoring rule, an
 * identity value mapping, an executor factory and thin delegations to SDK helpers. The class
 * declares no fields, so no method reads instance state and the methods can be called in any
 * order.
 */
package app.color;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import codec.CodecInfo;
import codec.CodecUtils;

import com.criteo.publisher.r0_2;
import com.smaato.sdk.core.config.Param;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import common.Handlers;
import common.PlayerConstants;

import encoding.DataEncoder;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import model.FileEntry;

import offers.Offer;

import parsing.JsonParsing;

/**
 * Codec and selector adapter
 */
public final class CodecSelectorAdapter implements Modifier, com.applovin.exoplayer2.g_2.a_2, r0_2.a_2, CodecUtils.ScoreProvider, JsonParsing.ObjectParser, Predicate, CheckedFunction, Handlers.ActionHandler {
    
    public CodecSelectorAdapter(Offer.OfferOption offerOption, String str, long value, long extraValue) {}
    /**
     * Mutates the builder as well as returning its whole contents: a builder holding "x=" with
     * true and ';' becomes and returns "x=true;".
     */
    public static String appendAndGet(StringBuilder sb, boolean z, char lastChar) {
        sb.append(z);
        sb.append(lastChar);
        return sb.toString();
    }
    
    @Override
    public Object apply_2(Object o) {
        return RegistryXmlParser.c(((String)o));
    }
    
    @Override
    public Object readFileEntry(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = JsonParsing.ENCODER;
        String fileName = null;
        byte[] content = null;
        // Reads exactly one JSON object; keys other than filename and contents are skipped, and a
        // repeated key keeps its last value.
        jsonReader.beginObject();

        {
            while (true) {
                if (!jsonReader.hasNext()) {
                    break;
                }

                String name = jsonReader.nextName();
                name.getClass();

                {
                    if (name.equals("filename")) {
                        fileName = jsonReader.nextString();

                        if (fileName == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (name.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP, so the string is decoded as one unbroken line;
                        // malformed input makes decode throw IllegalArgumentException.
                        content = Base64.decode(jsonReader.nextString(), 2);

                        if (content == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }

            jsonReader.endObject();
            // Names of absent fields are collected so that one exception reports all of them: with
            // both missing, the message is "Missing required properties: filename contents".
            String missing = "";
            
            {
                if (fileName == null) {
                    missing = "".concat((" filename"));
                }

                if (content == null) {
                    missing = missing.concat(" contents");
                }

                if (missing.isEmpty()) {
                    return new FileEntry(fileName, content);
                } else {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
            }
        }
    }

    
    
    @Override
    public final Object create() {
        // Each call builds a new executor, and the caller owns it and is responsible for shutting
        // it down.
        return Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public final double mapValue(double value) {
        return value;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.j.i_2.a(bundle);
    }

    @Override
    public int getScore(Object o) {
        // Platform codecs score highest; the MTK raw decoder scores lowest before API 26
        CodecInfo codec = ((CodecInfo)o);
        Pattern pattern = CodecUtils.PATTERN;
        String name = codec.name;
        // Examples: "OMX.google.aac.decoder" scores 1, "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below
        // SDK 26 and 0 from 26 on, and any other name scores 0.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? PlayerConstants.SDK_VERSION < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    
    /**
     * Only casts and dereferences the value, so null throws NullPointerException and a non-Offer
     * throws ClassCastException.
     */
    @Override
    public void invoke(Object value) {
        ((Offer)value).getClass();
    }
    
    @Override
    public boolean test(Object value) {
        return Report.a(((Param)value));
    }
}
