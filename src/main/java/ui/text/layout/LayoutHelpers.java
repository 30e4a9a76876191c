/*
 * Static helpers that fall into separate groups. Some wire Compose density and constraint-layout
 * measurement. One replaces spans in a SpannableStringBuilder. Others scan character sequences for
 * line bounds and Markdown link parts, and the three link scanners share Escaping.isEscapable for
 * backslash escapes. Kotlin reflection type parameters are copied and re-bound:
 * substituteTypeParameters delegates to substituteWithChangeFlag, and both report null arguments
 * through throwNotNullViolation. readFileText escapes failures through rethrowUnchecked, and the
 * singleton doubles as a Firebase component factory.
 */
package ui.text.layout;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.State;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listing.options.SearchEventProcessor;
import app.listing.options.ScreenParent;
import app.search.mapping.LinkedMapStore;

import constraint.MeasureBlock;
import constraint.RemeasureTrigger;

import contracts.Contract;

import markdown.Escaping;

import model.Model;
import model.ModelFactory;

import source.DataSource;

import style.Arrangement;
import style.MeasurePolicyScope;
import style.SpacingConfig;

/**
 * Holds no state of its own; create is its only instance method, and every other method is static.
 */
public class LayoutHelpers implements ComponentFactory, Contract {

    /**
     * Shared instance, usable where a ComponentFactory object is required.
     */
    public static final LayoutHelpers INSTANCE = new LayoutHelpers();

    /** Compose's Density of the context: its display density and font scale, with Compose's font scale converter. */
    public static final Density createDensity(Context context) {
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * Bit value 2 in defaultsMask means the caller left the arrangement unset, so
     * Arrangement.DEFAULT replaces the argument; for example mask 3 picks DEFAULT, mask 1 keeps
     * horizontalArrangement. The remaining MeasurePolicyScope arguments are always 0, a fresh
     * SpacingConfig and 0.
     */
    public static MeasurePolicyScope createLayoutContext(int id, Arrangement horizontalArrangement, int defaultsMask) {
        Arrangement arrangement = (defaultsMask & 2) != 0 ? Arrangement.DEFAULT : horizontalArrangement;
        return new MeasurePolicyScope(id, arrangement, 0, new SpacingConfig(), 0);
    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Spans of the same class (or a subclass) are
     * removed only when they cover exactly start..end with that same flag, so calling this again
     * for one range does not stack spans. Spans with other bounds or flags stay.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    /** Maps each measurable to its constraint reference (its layout id, or a generated one), as constraintlayout-compose does. */
    public static final void linkMeasurables(State state, List<? extends Measurable> measurables) {
        ConstraintLayoutKt.buildMapping(state, measurables);
    }

    /**
     * Returns the position of the first '\n' at or after index, or the length if there is none;
     * for "ab\ncd" index 0 gives 2 and index 3 gives 5. An index at or past the end returns the
     * length, while a negative index makes charAt throw.
     */
    public static final int indexOfLineEnd(int index, String str) {
        int length = str.length();
        while (index < length) {
            if (str.charAt(index) == '\n') {
                return index;
            }
            index++;
        }
        return str.length();
    }

    /**
     * Returns the position just after the nearest '\n' before index, or 0; for "ab\ncd" index 4
     * checks 'c', then finds '\n' at 2 and returns 3. An index above the length makes charAt
     * throw.
     */
    public static final int indexOfLineStart(int index, String str) {
        while (index > 0) {
            int previous = index - 1;
            if (str.charAt(previous) == '\n') {
                return index;
            }
            index = previous;
        }
        return 0;
    }

    /**
     * Compares by canonical name while walking up the superclasses, so subclasses of that
     * exception also match. The walk ends after Object, whose superclass is null. Anonymous
     * classes have a null canonical name, which simply does not match.
     */
    public static final boolean isProcessCanceled(Throwable throwable) {
        Class<?> cls = throwable.getClass();
        do {
            if (Intrinsics.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
        } while (cls != null);
        return false;
    }

    /**
     * The whole file is read as UTF-8. Any failure, including an IOException, escapes
     * undeclared through rethrowUnchecked.
     */
    public static String readFileText(File file) {
        try {
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            String text;
            // If reading fails, closeFinally closes the reader and attaches any close failure to e
            // as suppressed before e is rethrown.
            try {
                text = TextStreamsKt.readText(inputStreamReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStreamReader, e);
                }
            }
            // On success the reader is closed with no cause, so a failure while closing propagates
            // instead of the text being returned.
            CloseableKt.closeFinally(inputStreamReader, null);
            return text;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Entries are keyed by the Kotlin class of the parent's runtime class, so two parents of the
     * same class share one key.
     */
    public static final void registerTrackedNode(SearchEventProcessor searchEventProcessor, ScreenParent screenParent, LinkedMapStore trackingCache) {
        trackingCache.entries.put(JvmClassMappingKt.getKotlinClass(screenParent.getClass()), screenParent);
    }

    public static final Pair rememberRemeasurer(ConstraintLayoutScope scope, MutableState remeasureRequesterState, Measurer measurer, Composer composer) {
        // This outer group wraps both remembered values and must be balanced by the
        // endReplaceableGroup just before the return.
        composer.startReplaceableGroup(-441911751);
        composer.startReplaceableGroup(-3687241);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel means nothing was remembered at this position yet, so the requester
        // is built only on the first composition.
        if (remembered == empty) {
            remembered = new ConstraintSetForInlineDsl(scope);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        ConstraintSetForInlineDsl remeasureRequester = (ConstraintSetForInlineDsl) remembered;
        // The key is a constant, so changed() is true at most on the first composition. After that
        // the same pair is returned, and both of its blocks share the remembered
        // requester.
        Integer key = 257;
        composer.startReplaceableGroup(-3686930);
        boolean changed = composer.changed(key);
        Object measure = composer.rememberedValue();
        // The pair captures the measurer and state from the call that built it; arguments passed
        // on later recompositions are not used.
        if (changed || measure == empty) {
            measure = new Pair(new MeasureBlock(measurer, remeasureRequester, remeasureRequesterState), new RemeasureTrigger(remeasureRequesterState, remeasureRequester));
            composer.updateRememberedValue(measure);
        }
        composer.endReplaceableGroup();
        Pair rememberedMeasure = (Pair) measure;
        composer.endReplaceableGroup();
        return rememberedMeasure;
    }

    // Returns the index just past a link destination starting at start, or -1 if there is none.
    public static int skipLinkDestination(int start, CharSequence charSequence) {
        int length = charSequence.length();
        if (start >= length) {
            return -1;
        }
        char charAt = charSequence.charAt(start);
        if (charAt == '<') {
            // Bracketed form: must close with '>' before a line break or another '<'
            int index = start;
            while (true) {
                index++;
                if (index >= charSequence.length()) {
                    return -1;
                }
                char charAt2 = charSequence.charAt(index);
                if (charAt2 == '\n' || charAt2 == '<') {
                    return -1;
                }
                if (charAt2 == '>') {
                    return index + 1;
                }
                // When Escaping.isEscapable accepts the next position, that character is stepped
                // over, so "\>" does not close the destination; "<a\>b>" from 0 returns 6.
                if (charAt2 == '\\') {
                    int next = index + 1;
                    if (Escaping.isEscapable(next, charSequence)) {
                        index = next;
                    }
                }
            }
        }
        // The plain form ends at a space, NUL, other ISO control character or unmatched ')', and
        // parentheses must nest no deeper than 32. For "a(b)c) " from 0, depth goes 1 then back to
        // 0, and the second ')' ends it at 5. An empty destination (space or control at start)
        // yields -1, yet a ')' at start returns start. Reaching the end returns the length even
        // with open parentheses.
        int depth = 0;
        int index = start;
        while (index < charSequence.length()) {
            char charAt3 = charSequence.charAt(index);
            if (charAt3 != 0 && charAt3 != ' ') {
                if (charAt3 == '\\') {
                    int next = index + 1;
                    if (Escaping.isEscapable(next, charSequence)) {
                        index = next;
                    }
                    index++;
                    continue;
                }
                if (charAt3 == '(') {
                    depth++;
                    if (depth > 32) {
                        return -1;
                    }
                    index++;
                    continue;
                }
                if (charAt3 != ')') {
                    if (!Character.isISOControl(charAt3)) {
                        index++;
                        continue;
                    }
                    if (index == start) {
                        return -1;
                    }
                } else if (depth != 0) {
                    depth--;
                    index++;
                    continue;
                }
            } else if (index == start) {
                return -1;
            }
            return index;
        }
        return charSequence.length();
    }

    /**
     * Returns the index of the first unescaped ']', -1 if an unescaped '[' comes first, or the
     * length if neither appears. A backslash before an escapable character skips that character,
     * so "\]" does not end the label.
     */
    public static int findLinkLabelEnd(int index, CharSequence charSequence) {
        while (index < charSequence.length()) {
            char charAt = charSequence.charAt(index);
            if (charAt != '[') {
                if (charAt != '\\') {
                    if (charAt == ']') {
                        return index;
                    }
                } else {
                    int next = index + 1;
                    if (Escaping.isEscapable(next, charSequence)) {
                        index = next;
                    }
                }
                index++;
            } else {
                return -1;
            }
        }
        return charSequence.length();
    }

    /**
     * Returns the first unescaped delimiter, or the length if none. For delimiter ')', an
     * unescaped '(' aborts with -1 instead. With '"' over a\"b" from 0, the escaped quote is
     * skipped and 4 is returned.
     */
    public static int indexOfUnescaped(char delimiter, int index, CharSequence charSequence) {
        while (index < charSequence.length()) {
            char charAt = charSequence.charAt(index);
            int next = index + 1;
            if (charAt == '\\' && Escaping.isEscapable(next, charSequence)) {
                index = next;
            } else {
                if (charAt == delimiter) {
                    return index;
                }
                if (delimiter == ')' && charAt == '(') {
                    return -1;
                }
            }
            index++;
        }
        return charSequence.length();
    }

    public static TypeSubstitutor substituteTypeParameters(List typeParameters, TypeSubstitution originalSubstitution, DeclarationDescriptor newContainingDeclaration, List result) {
        if (originalSubstitution == null) {
            // throwNotNullViolation always throws; the following throw null only marks the branch
            // as ending.
            throwNotNullViolation(1);
            throw null;
        }
        if (newContainingDeclaration == null) {
            throwNotNullViolation(2);
            throw null;
        }
        if (result == null) {
            throwNotNullViolation(3);
            throw null;
        }
        // Passing no flag array means bound changes are not reported. A null result, meaning some
        // bound could not be substituted, becomes an AssertionError.
        TypeSubstitutor substituteWithChangeFlag = substituteWithChangeFlag(typeParameters, originalSubstitution, newContainingDeclaration, result, null);
        if (substituteWithChangeFlag != null) {
            return substituteWithChangeFlag;
        }
        throw new AssertionError("Substitution failed");
    }

    /**
     * Works in two passes. First it copies every parameter under the new container and maps each
     * old type constructor to its copy. Only then are bounds substituted, so a bound naming
     * another parameter, such as T : Comparable<U>, resolves to U's copy. When zArr is given,
     * zArr[0] is set true if any bound changed, and is never reset.
     */
    public static TypeSubstitutor substituteWithChangeFlag(List typeParameters, TypeSubstitution originalSubstitution, DeclarationDescriptor newContainingDeclaration, List result, boolean[] zArr) {
        if (originalSubstitution == null) {
            throwNotNullViolation(6);
            throw null;
        }
        if (newContainingDeclaration == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (result == null) {
            throwNotNullViolation(8);
            throw null;
        }
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        int index = 0;
        for (Object obj : typeParameters) {
            TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) obj;
            // The copy's index is its position in typeParameters, so copies appended to result
            // keep the original order.
            TypeParameterDescriptorImpl copy = TypeParameterDescriptorImpl.createForFurtherModification(newContainingDeclaration, typeParameterDescriptor.getAnnotations(), typeParameterDescriptor.isReified(), typeParameterDescriptor.getVariance(), typeParameterDescriptor.getName(), index, typeParameterDescriptor.getSource(), typeParameterDescriptor.getStorageManager());
            hashMap.put(typeParameterDescriptor.getTypeConstructor(), new TypeProjectionImpl(copy.getDefaultType()));
            hashMap2.put(typeParameterDescriptor, copy);
            result.add(copy);
            index++;
        }
        TypeConstructorSubstitution substitutionMap = TypeConstructorSubstitution.Companion.createByConstructorsMap(hashMap, false);
        TypeSubstitutor substitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitutionMap);
        // Same chain, but built on the non-approximating form of the original substitution; it is
        // used for every bound except a type parameter with recursive bounds.
        TypeSubstitutor indexedSubstitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution.replaceWithNonApproximating(), substitutionMap);
        for (Object obj2 : typeParameters) {
            TypeParameterDescriptor typeParameterDescriptor2 = (TypeParameterDescriptor) obj2;
            TypeParameterDescriptorImpl typeParameterDescriptorImpl = (TypeParameterDescriptorImpl) hashMap2.get(typeParameterDescriptor2);
            for (KotlinType kotlinType : typeParameterDescriptor2.getUpperBounds()) {
                ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
                TypeSubstitutor boundSubstitutor;
                if (classifier instanceof TypeParameterDescriptor) {
                    TypeParameterDescriptor typeParameterDescriptor3 = (TypeParameterDescriptor) classifier;
                    if (TypeUtilsKt.hasTypeParameterRecursiveBounds(typeParameterDescriptor3, null, null)) {
                        boundSubstitutor = substitutor;
                    } else {
                        boundSubstitutor = indexedSubstitutor;
                    }
                } else {
                    boundSubstitutor = indexedSubstitutor;
                }
                // Substituting as OUT_VARIANCE treats the bound as an output position.
                KotlinType substitutedBound = boundSubstitutor.substitute(kotlinType, Variance.OUT_VARIANCE);
                if (substitutedBound != null) {
                    if (substitutedBound != kotlinType && zArr != null) {
                        zArr[0] = true;
                    }
                    // An error-typed bound is dropped, though it still counts as a change for
                    // zArr.
                    if (KotlinTypeKt.isError(substitutedBound)) {
                        continue;
                    } else {
                        typeParameterDescriptorImpl.addUpperBound(substitutedBound);
                    }
                } else {
                    // Returning here leaves every copy already in result and this parameter not
                    // marked initialized.
                    return null;
                }
            }
            // initialized is set only after every bound of this parameter has been added, since
            // addUpperBound refuses adds once it is set.
            typeParameterDescriptorImpl.setInitialized();
        }
        // The approximating chained substitutor is returned, not the non-approximating one used
        // for most bounds.
        return substitutor;
    }

    /**
     * Delegates to Compose's ancestor traversal; the callback's Boolean result decides whether to
     * keep going.
     */
    public static final void visitAncestors(TraversableNode origin, Function1 function) {
        TraversableNodeKt.traverseAncestors(origin, function);
    }

    public static final void visitChildren(TraversableNode origin, Function1 function) {
        TraversableNodeKt.traverseChildren(origin, function);
    }

    /**
     * The callback's returned action decides, per node, whether to continue, skip that node's
     * subtree or stop.
     */
    public static final void visitSubtreeIf(TraversableNode origin, Function1 function) {
        TraversableNodeKt.traverseDescendants(origin, function);
    }

    @Override
    public Object create(ComponentContainer container) {
                return new ModelFactory.Binding(Model.class, container.get(DataSource.class));
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked ones included, leaves without a throws
     * clause. The RuntimeException return type lets callers write throw rethrowUnchecked(e) so the
     * call site reads as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    // Builds and throws the error for a null argument (or null result when param is 4).
    public static void throwNotNullViolation(int param) {
        String message = param != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[param != 4 ? 3 : 2];
        switch (param) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            case 5:
            default:
                args[0] = "typeParameters";
                break;
        }
        if (param != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            args[1] = "substituteTypeParameters";
        }
        if (param != 4) {
            args[2] = "substituteTypeParameters";
        }
        String format = String.format(message, args);
        throw param != 4 ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }
}
