/*
 * Gathers static helpers for Compose layout and focus, resource strings, number formatting,
 * preference DataStore creation and descriptor reflection; its instances serve as DFS neighbor
 * providers over value-parameter descriptors. The only mutable shared state is
 * consentDependencies, which must be assigned before getConsentDependencies is called.
 * refreshFocusEvents climbs the modifier tree and calls resolveFocusState to compute each state it
 * delivers, and resolveFocusState searches downward from a node. formatPrice builds on
 * trimZeroDecimals for its small and million bands. The remaining instance methods give fixed
 * answers to their callbacks.
 */
package app.layout;

import android.content.res.Resources;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeChain;

import app.consent2.ConsentServices;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ch.quaravik.mobile.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;


import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;


import androidx.compose.foundation.gestures.Orientation;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;


import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import nodes.NodeTraversal;


import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.text.StringsKt;

import sdk.util.SdkUtils;

import kotlin.jvm.internal.ArrayIteratorKt;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import values.StateFactory;

import androidx.compose.runtime.collection.MutableVector;

import format.TextFormatter;

public class LayoutUtils implements DFS.Neighbors {
    public static final LayoutUtils INSTANCE = new LayoutUtils();
    /**
     * Density of 1 with a font scale of 1, so dp and sp values map one-to-one to pixels.
     */
    public static final Density UNIT_DENSITY = DensityKt.Density(1.0f, 1.0f);
    public static final LayoutUtils DEFAULT = new LayoutUtils();
    /**
     * Assigned from outside this class; until then getConsentDependencies throws.
     */
    public static ConsentServices consentDependencies;

    /** Packs two floats into one long, the first in the high 32 bits. */
    /** The string of id in the composition's resources (stringResource). */
    public static final String translatedString(int id, Composer composer) {
        // Resolves through Compose's stringResource, which reads resources from the current
        // composition, so it needs the active composer.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final long packFloats(float first, float second) {
        // The second float's raw bits are masked to 32 bits so that sign extension of a negative
        // value cannot overwrite the first float in the high half. For example, packFloats(1f,
        // -0f) keeps 0x3F800000 in the high word and 0x80000000 in the low word.
        return (((long) Float.floatToRawIntBits(second)) & 4294967295L) | (((long) Float.floatToRawIntBits(first)) << 32);
    }

    /**
     * Builds a JVM-style signature: the method name, then the descriptors of all parameter types
     * inside parentheses with no separator, then the return type's descriptor. A limit of -1 means
     * no parameter is truncated, so void f(int, String) gives f(ILjava/lang/String;)V.
     */
    public static final String methodSignature(Method method) {
        StringBuilder sb = new StringBuilder();
        sb.append(method.getName());
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "parameterTypes");
        sb.append(ArraysKt.joinToString(parameterTypes, "", "(", ")", -1, "...", (kotlin.jvm.functions.Function1) type -> ReflectClassUtilKt.getDesc((Class<?>) type)));
        Class<?> returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
        sb.append(ReflectClassUtilKt.getDesc(returnType));
        return sb.toString();
    }

    public static final Object[] arrayOfCapacity(int capacity) {
        // A negative capacity throws IllegalArgumentException; 0 yields an empty array, and all
        // slots start as null.
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    /**
     * Integer.MAX_VALUE marks an unbounded maximum, so only the scrolling axis is checked: height
     * for Vertical and width for any other orientation. A finite bound returns normally; an
     * unbounded one throws IllegalStateException.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        Orientation vertical = Orientation.Vertical;
        if (orientation == vertical) {
            boolean hasFiniteHeight = LayoutConstraints.getMaxHeight(constraints) != Integer.MAX_VALUE;
            if (!hasFiniteHeight) {
                throw new IllegalStateException(("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.").toString());
            }
            return;
        }
        boolean hasFiniteWidth = LayoutConstraints.getMaxWidth(constraints) != Integer.MAX_VALUE;
        if (!hasFiniteWidth) {
            throw new IllegalStateException(("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.").toString());
        }
    }

    public static DataStore<Preferences> createPreferenceStore(ReplaceFileCorruptionHandler<Preferences> handler, List list, CoroutineScope detailScope, Function0 function0) {
        // Migrations and scope must be non-null; the corruption handler and the file-producing
        // function go to PreferenceDataStoreFactory.create unchecked.
        Intrinsics.checkNotNullParameter(list, "migrations");
        Intrinsics.checkNotNullParameter(detailScope, "scope");
        return PreferenceDataStoreFactory.INSTANCE.create(handler, list, detailScope, function0);
    }

    public static DataStore<Preferences> createDefaultPreferenceStore(ReplaceFileCorruptionHandler<Preferences> handler, Function0 function0) {
        // Each call creates its own scope on the IO dispatcher with a SupervisorJob, so one failed
        // child job does not cancel the scope. No migrations are applied.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        return createPreferenceStore(handler, EmptyList.INSTANCE, scope, function0);
    }

    public static final String trimZeroDecimals(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        String text = number.toString();
        // Removes a trailing dot followed only by zeros, so 12.0 becomes 12 and 5.000 becomes 5.
        // Both 12.50 and 1.0E7 stay unchanged, because their dot is not followed by zeros up to
        // the end.
        Pattern compile = Pattern.compile("\\.0*$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(text, "input");
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    public static final String formatKilometers(int meters) {
        // Divides by 1000 and rounds to whole kilometres with %.0f, which rounds half up: 1500
        // gives 2 km and 1499 gives 1 km. The default locale is used for formatting.
        String format = String.format("%.0f km", Arrays.copyOf(new Object[]{Float.valueOf(((float) meters) / 1000.0f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final ConsentServices getConsentDependencies() {
        ConsentServices consentServices = consentDependencies;
        // Returns the assigned value; while consentDependencies is null the uninitialized-property
        // exception is thrown instead, so the throw below is not reached.
        if (consentServices != null) {
            return consentServices;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentDependencies");
        throw null;
    }

    /**
     * Finds the state to report for a focus-event node. It searches first among focus targets
     * reachable from the node itself through delegation, then depth-first among its descendants.
     * It returns the first FocusTargetNode whose state has ordinal 0, 1 or 2, or Inactive if none
     * does.
     */
    public static final FocusState resolveFocusState(FocusEventModifierNode focusNode) {
        // kind bit 0x400 marks focus target nodes
        Modifier.Node node = focusNode.getNode();
        // The stack is created only when a delegating node has two or more matching delegates;
        // with exactly one match the walk simply moves to that delegate.
        MutableVector stack = null;
        while (node != null) {
            if (node instanceof FocusTargetNode) {
                FocusStateImpl state = ((FocusTargetNode) node).getFocusState();
                int ordinal = state.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return state;
                }
            } else if ((node.getKindSet$ui_release() & 0x400) != 0 && (node instanceof DelegatingNode)) {
                int count = 0;
                for (Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui_release(); delegate != null; delegate = delegate.getChild$ui_release()) {
                    if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                        count++;
                        // On a second match the current node (the first delegate) and every
                        // further match are pushed, so the stack is drained last-pushed first.
                        if (count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector(new Modifier.Node[16], 0);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // A count of 1 means node already points at the delegate, so the loop repeats
                // without popping. With zero or several matches the next node comes from
                // NodeTraversal.pop, and the walk ends once that yields null.
                if (count == 1) {
                    continue;
                }
            }
            node = NodeTraversal.pop(stack);
        }
        // This check runs only when the node's own delegation found no state; an unattached node
        // then throws IllegalStateException.
        if (!focusNode.getNode().isAttached()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node firstChild = focusNode.getNode().getChild$ui_release();
        // The descendant search starts from the next node in the same modifier chain. At the end
        // of the chain it starts from the children that NodeTraversal.addLayoutNodeChildren adds.
        if (firstChild == null) {
            NodeTraversal.addLayoutNodeChildren(branches, focusNode.getNode());
        } else {
            branches.add(firstChild);
        }
        while (branches.isNotEmpty()) {
            // Branches are taken from the end, so subtrees are searched depth-first, most recently
            // added first.
            Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.getSize() - 1);
            // When a branch's aggregate child kinds lack the focus-target bit, only its layout
            // children are queued and its chain is not walked.
            if ((branch.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
                NodeTraversal.addLayoutNodeChildren(branches, branch);
            } else {
                for (Modifier.Node candidate = branch; candidate != null; candidate = candidate.getChild$ui_release()) {
                    if ((candidate.getKindSet$ui_release() & 0x400) != 0) {
                        MutableVector candidateStack = null;
                        while (candidate != null) {
                            if (candidate instanceof FocusTargetNode) {
                                FocusStateImpl candidateState = ((FocusTargetNode) candidate).getFocusState();
                                int candidateOrdinal = candidateState.ordinal();
                                if (candidateOrdinal == 0 || candidateOrdinal == 1 || candidateOrdinal == 2) {
                                    return candidateState;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x400) != 0 && (candidate instanceof DelegatingNode)) {
                                int count = 0;
                                for (Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui_release(); delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                        count++;
                                        if (count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (candidateStack == null) {
                                                candidateStack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                candidateStack.add(candidate);
                                                candidate = null;
                                            }
                                            candidateStack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.pop(candidateStack);
                        }
                        // Once the first focus-target node in a chain has been examined, the chain
                        // is left and nothing below that branch is queued, so targets nested under
                        // another target are not inspected.
                        break;
                    }
                }
            }
        }
        // Reached when no target with ordinal 0 to 2 exists on the node or below it, including
        // when the node has no descendants at all.
        return FocusStateImpl.Inactive;
    }

    /**
     * Climbs from the delegate's layout node toward the outermost lookahead root. While the parent
     * has a lookahead root, root jumps to that root; once the parent is null or has none, the
     * method returns the lookahead delegate of that node's outer coordinator. For a node whose
     * parent has lookahead root R, where R's parent has none, the result is R's delegate; a null
     * delegate makes checkNotNull throw.
     */
    public static final LookaheadDelegate rootLookaheadDelegate(LookaheadDelegate delegate) {
        LayoutNode root = delegate.getCoordinator().getLayoutNode();
        while (true) {
            LayoutNode parent = root.getParent$ui_release();
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                LookaheadDelegate result = root.getNodes$ui_release().getOuterCoordinator$ui_release().getLookaheadDelegate();
                Intrinsics.checkNotNull(result);
                return result;
            }
            LayoutNode parent2 = root.getParent$ui_release();
            LayoutNode parentLookaheadRoot = parent2 != null ? parent2.getLookaheadRoot$ui_release() : null;
            Intrinsics.checkNotNull(parentLookaheadRoot);
            LayoutNode parent3 = root.getParent$ui_release();
            Intrinsics.checkNotNull(parent3);
            root = parent3.getLookaheadRoot$ui_release();
            Intrinsics.checkNotNull(root);
        }
    }

    public static final Iterator arrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Turns an accessor name such as getFoo into a derived name, returning null when the name does
     * not qualify. Bit 4 of defaultsMask switches prefix removal on, and bit 8 forces addedPrefix
     * to null whatever was passed.
     */
    public static Name stripAccessorPrefix(Name navigator, String prefix, String addedPrefix, int defaultsMask) {
        boolean removePrefix = (defaultsMask & 4) != 0;
        if ((defaultsMask & 8) != 0) {
            addedPrefix = null;
        }
        if (navigator.isSpecial()) {
            return null;
        }
        String identifier = navigator.getIdentifier();
        Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
        // Rejects names that do not start with the prefix (case-sensitive), names equal to the
        // prefix, and names whose next character is a lowercase ASCII letter ('{' follows 'z').
        // With prefix get, getFoo and get_x pass, while get and getter return null.
        if (!StringsKt.startsWith(identifier, prefix, false) || identifier.length() == prefix.length() || ('a' <= identifier.charAt(prefix.length()) && identifier.charAt(prefix.length()) < '{')) {
            return null;
        }
        // With addedPrefix the prefix is swapped and the rest is kept as is, so getFoo with added
        // prefix set gives setFoo.
        if (addedPrefix != null) {
            return Name.identifier(addedPrefix.concat(StringsKt.removePrefix(identifier, prefix)));
        }
        // Without removal the name is returned unchanged, prefix included.
        if (!removePrefix) {
            return navigator;
        }
        String propertyName = StringsKt.removePrefix(identifier, prefix);
        if (!(propertyName.length() == 0 || !Character.isUpperCase(propertyName.charAt(0)))) {
            // Two leading capitals are treated as an acronym: every capital before the last one
            // ahead of the first non-capital is lowered. So URLPath gives urlPath, and an all-caps
            // URL is lowered entirely to url.
            if (propertyName.length() != 1 && Character.isUpperCase(propertyName.charAt(1))) {
                // find the first character that is not upper case
                IntProgressionIterator it = (IntProgressionIterator) new IntRange(0, propertyName.length() - 1).iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (!Character.isUpperCase(propertyName.charAt(((Number) next).intValue()))) {
                        break;
                    }
                }
                Integer num = (Integer) next;
                if (num != null) {
                    int intValue = num.intValue();
                    // The index is at least 2 here, because positions 0 and 1 are capitals, so the
                    // lowered slice is never empty.
                    String substring = propertyName.substring(0, intValue - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String lowered = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(substring);
                    String substring2 = propertyName.substring(intValue - 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                    propertyName = lowered.concat(substring2);
                } else {
                    propertyName = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName);
                }
            } else if (!(propertyName.length() == 0) && 'A' <= propertyName.charAt(0) && propertyName.charAt(0) < '[') {
                char lowerCase = Character.toLowerCase(propertyName.charAt(0));
                String substring3 = propertyName.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                propertyName = lowerCase + substring3;
            }
        }
        // The result must pass Name.isValidIdentifier; otherwise null is returned.
        if (Name.isValidIdentifier(propertyName)) {
            return Name.identifier(propertyName);
        }
        return null;
    }

    /**
     * Stores only non-null values, converted by StateFactory.toValue. It does not replace a key
     * already mapped to a non-null value.
     */
    public static final void put(String key, Object value, Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (value != null) {
            map.putIfAbsent(key, StateFactory.toValue(value));
        }
    }

    /**
     * Walks ancestors starting at the target's own node: up its modifier chain, then through each
     * parent layout node from that chain's tail. Every focus-event node passed receives
     * onFocusEvent with the state resolveFocusState computes for it. The walk stops at the first
     * focus target other than the target itself.
     */
    public static final void refreshFocusEvents(FocusTargetNode targetNode) {
        // kind bits: 0x400 focus target, 0x1000 focus event, 0x1400 either
        Modifier.Node self = targetNode.getNode();
        // An unattached target throws IllegalStateException before any event is sent.
        if (!self.isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(targetNode);
        Modifier.Node node = self;
        while (layoutNode != null) {
            // When the head's aggregate child kinds hold neither the focus-target nor the
            // focus-event bit, this layout node's chain is skipped.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x1400) != 0) {
                for (; node != null; node = node.getParent$ui_release()) {
                    int kindSet = node.getKindSet$ui_release();
                    if ((kindSet & 0x1400) != 0) {
                        // The target's own node is not a stop point, so its own focus-event kinds
                        // still receive events; any other focus target ends the whole walk.
                        if (node != self && (kindSet & 0x400) != 0) {
                            return;
                        }
                        if ((kindSet & 0x1000) != 0) {
                            Modifier.Node current = node;
                            MutableVector stack = null;
                            // Uses the same delegation walk as resolveFocusState, keyed on the
                            // focus-event bit, so each FocusEventModifierNode reached through
                            // delegation gets an event.
                            while (current != null) {
                                if (current instanceof FocusEventModifierNode) {
                                    FocusEventModifierNode focusNode = (FocusEventModifierNode) current;
                                    focusNode.onFocusEvent(resolveFocusState(focusNode));
                                } else if ((current.getKindSet$ui_release() & 0x1000) != 0 && (current instanceof DelegatingNode)) {
                                    int count = 0;
                                    for (Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release(); delegate != null; delegate = delegate.getChild$ui_release()) {
                                        if ((delegate.getKindSet$ui_release() & 0x1000) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new Modifier.Node[16], 0);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeTraversal.pop(stack);
                            }
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes at the tail of its chain; with no
            // parent, both node and layoutNode end up null and the walk stops.
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui_release();
                if (nodes != null) {
                    node = nodes.getTail$ui_release();
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Nulls slots from fromIndex inclusive to toIndex exclusive. Nothing changes when fromIndex >=
     * toIndex, and a reached index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Formats a price in three bands. Values of at least 1,000,000 become millions with the
     * localized million suffix. Values below 100,000 become the plain number without a trailing
     * zero fraction. Values in between become a whole number grouped according to the first
     * configured locale's language.
     */
    public static String formatPrice(float price, Resources resources) {
        String str;
        if (price >= 1000000.0f) {
            // For 2,500,000 the amount is 2.5 and for 3,000,000 it is 3; TextFormatter.combine
            // then joins it with the suffix.
            String amount = trimZeroDecimals(Float.valueOf(price / 1000000.0f));
            String suffix = resources.getString(R.string.Search_Attributes_priceMillion);
            return TextFormatter.combine(amount, suffix);
        } else if (!(price >= 100000.0f)) {
            return trimZeroDecimals(Float.valueOf(price));
        } else {
            Float valueOf = Float.valueOf(price);
            Intrinsics.checkNotNullParameter(valueOf, "<this>");
            String language = resources.getConfiguration().getLocales().get(0).getLanguage();
            if (language != null) {
                // 3201, 3276 and 3371 are the hash codes of de, fr and it; equals confirms the
                // match after the hash test.
                int hashCode = language.hashCode();
                if (hashCode != 3201) {
                    if (hashCode == 3276 ? language.equals("fr") : hashCode == 3371 && language.equals("it")) {
                        // The pattern has no fraction digits, so DecimalFormat rounds to a whole
                        // number, half-even by default. French and Italian group with a space, so
                        // 250000 gives 250 000.
                        str = "#,###,###";
                        DecimalFormatSymbols decimalFormatSymbols2 = new DecimalFormatSymbols();
                        decimalFormatSymbols2.setGroupingSeparator(' ');
                        decimalFormatSymbols2.setDecimalSeparator('.');
                        String format2 = new DecimalFormat(str, decimalFormatSymbols2).format(valueOf);
                        Intrinsics.checkNotNullExpressionValue(format2, "formatter.format(number)");
                        return format2;
                    }
                } else if (language.equals("de")) {
                    // German groups with an apostrophe, so 250000 gives 250'000.
                    str = "#,###,###";
                    DecimalFormatSymbols decimalFormatSymbols3 = new DecimalFormatSymbols();
                    decimalFormatSymbols3.setGroupingSeparator('\'');
                    decimalFormatSymbols3.setDecimalSeparator('.');
                    String format3 = new DecimalFormat(str, decimalFormatSymbols3).format(valueOf);
                    Intrinsics.checkNotNullExpressionValue(format3, "formatter.format(number)");
                    return format3;
                }
            }
            // Any other language, or a null one, groups with a comma, so 250000 gives 250,000.
            str = "#,###,###";
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setGroupingSeparator(',');
            decimalFormatSymbols.setDecimalSeparator('.');
            String format = new DecimalFormat(str, decimalFormatSymbols).format(valueOf);
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(number)");
            return format;
        }
    }

    /**
     * Reads from the Resources that SdkUtils.currentResources returns for the composer, rather
     * than going through Compose's stringResource as translatedString does.
     */
    public static final String stringResource(int id, Composer composer) {
        return SdkUtils.currentResources(composer).getString(id);
    }

    /** Same as stringResource. */
    public static final String getStringFromContext(int id, Composer composer) {
        return stringResource(id, composer);
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        CallableDescriptor callable = (ValueParameterDescriptor) obj;
        Iterable iterable = (Iterable) callable.getOverriddenDescriptors();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ValueParameterDescriptor parameter : (Iterable<ValueParameterDescriptor>) iterable) {
            list.add(parameter.getOriginal());
        }
        return list;
    }

    /**
     * These callbacks give fixed answers: enabled is always true, recordClass does nothing,
     * reportClass only null-checks its argument, and shutdown does nothing.
     */
    public boolean isEnabled() {
        return true;
    }

    public void recordClass(ClassDescriptor resultListHandler) {
    }

    public void reportClass(ClassDescriptor resultListHandler) {
        Intrinsics.checkNotNullParameter(resultListHandler, "classDescriptor");
    }

    public KotlinType intersectTypes(LinkedHashSet linkedHashSet) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "types");
        // Every call throws AssertionError naming each type in the set, joined with commas.
        throw new AssertionError("There should be no intersection type in existing descriptors, but found: " + CollectionsKt.joinToString(linkedHashSet, ", ", "", "", -1, "...", null));
    }

    public void shutdown() {
    }
}
