package app.detail.domain;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.internal.mlkit_common.zztd;
import com.google.android.gms.internal.mlkit_translate.zzpo;
import com.google.android.gms.internal.mlkit_translate.zzpq;
import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zztp;
import com.google.android.gms.internal.mlkit_translate.zzuq;
import com.google.android.gms.internal.mlkit_translate.zzus;
import com.google.android.gms.internal.mlkit_translate.zzwn;
import com.google.android.gms.internal.mlkit_translate.zzwp;
import com.google.android.gms.internal.mlkit_translate.zzxo;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import kotlin.jvm.functions.Function1;

import dx.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import pelvarix.Cleaner;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import pg.TranslatorOptions;

import qg.u_2;
import qg.v_2;
import qg.w_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TranslatorCreator extends Lambda implements Function1 {
    public final List<Object> $list;
    public final TranslatorStore $translatorManager;
    public final Locale $target;
    public final Function2<Object, String, Object> $transform;
    public final CancellableContinuation<List<Object>> $continuation;

    public TranslatorCreator(List list, TranslatorStore translatorManager, Locale locale, Function2 function2, CancellableContinuationImpl continuation) {
        super(1);
        this.$list = list;
        this.$translatorManager = translatorManager;
        this.$target = locale;
        this.$transform = function2;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "sourceLanguage");
        IntRef intRef = new IntRef();
        // The counter starts at the item count. Each success or failure callback subtracts one,
        // and zero resumes the continuation.
        intRef.element = this.$list.size();
        ArrayList arrayList = new ArrayList();
        // Builds the on-device translator from the source language to the target locale's language
        TranslatorImpl.a_2 factory = kg.g_2.c().a(TranslatorImpl.a_2.class);
        String language = this.$target.getLanguage();
        // Both codes must be non-null; a null throws here, before any translator or logger is
        // created.
        String source = Preconditions.checkNotNull(str);
        String target = Preconditions.checkNotNull(language);
        TranslatorOptions options = new TranslatorOptions(source, target);
        // This language pair only feeds the logger; the options carry the same source and target
        // for the translator itself.
        zzuq languagePairBuilder = new zzuq();
        languagePairBuilder.zza(source);
        languagePairBuilder.zzb(target);
        zzus languagePair = languagePairBuilder.zzc();
        v_2 loggerParts = factory.c;
        zzwp loggerOptions = loggerParts.b;
        zzwn loggerClient = loggerParts.a;
        w_2 logger = new w_2(loggerClient, loggerOptions, languagePair);
        TranslateJni jni = (TranslateJni) factory.b.get(options);
        Executor executor = (Executor) factory.e.a.get();
        u_2 dependency = factory.f;
        nf.b_2 sharedComponent = factory.a;
        TranslatorImpl translator = new TranslatorImpl(options, sharedComponent, jni, logger, executor, dependency);
        qg.g_2 closeAction = new qg.g_2(translator);
        Cleaner cleaner = factory.g.a;
        zzss commonLogger = zztd.zzb("common");
        translator.h = new kg.b_2(translator, cleaner, closeAction, commonLogger);
        ((TranslateJni) translator.c.get()).b.incrementAndGet();
        w_2 translatorLogger = translator.d;
        zzpq createInfo = new zzpo().zzd();
        zztp createEvent = new zztp();
        createEvent.zze(translatorLogger.c);
        createEvent.zzb(createInfo);
        translatorLogger.a(createEvent, zzqe.ON_DEVICE_TRANSLATOR_CREATE);
        factory.d.a.zza(zzxo.zza);
        // Waits for the translation model before the batch is started
        jg.b_2 conditions = TranslatorImpl.i;
        Object holder = kg.f_2.b;
        kg.s_2 continuationExecutor = kg.s_2.INSTANCE;
        ac.j_2 continuation = new ac.j_2(translator, conditions);
        Task modelTask = translator.f.continueWithTask(continuationExecutor, continuation);
        // Success starts every translation; failure of the readiness step resumes with an empty
        // list. The continuation is resumed on both paths, and the list, counter and result list
        // are handed on unchanged.
        modelTask.addOnSuccessListener(new TranslationBatchStarter(this.$list, translator, this.$transform, intRef, this.$continuation, arrayList)::invoke).addOnFailureListener(new EmptyListOnFailure(this.$continuation));
        return Unit.INSTANCE;
    }
}
