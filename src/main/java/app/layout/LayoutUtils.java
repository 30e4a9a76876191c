package app.layout;

import alerts.FetchAlertsContinuation;

import android.content.res.Resources;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeChain;

import app.consent2.ConsentServices;

import androidx.compose.runtime.Composer;

import app.ui2.ConsentPurposeFragment;
import app.ui2.DetailScope;
import app.ui2.NoteViewModel;

import ch.quaravik.mobile.R;

import kotlin.collections.CollectionsKt;
import collections.CollectionsKt2;
import kotlin.collections.EmptyList;
import collections.UrlEncoder;

import corruption.NoOpHandler;
import corruption.ReplacingHandler;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import datastore.MigrationsTask;

import descriptors.CallableDescriptor;
import descriptors.ResultListHandler;
import descriptors.ValueParameterDescriptor;

import focus.FocusNode;
import androidx.compose.ui.focus.FocusState;

import format.TextFormatter;

import androidx.compose.foundation.gestures.Orientation;

import graph.GraphSearch;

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

import lists.ListUtils;

import androidx.navigation.Navigator;

import androidx.compose.ui.node.DelegatingNode;
import nodes.NodeTraversal;

import prefs.FileProducer;
import prefs.PreferenceStore;

import kotlin.ranges.IntRange;
import ranges.IntRangeIterator;

import sdk.util.SdkUtils;

import kotlin.jvm.internal.ArrayIterator;
import kotlin.jvm.internal.Intrinsics;

import shared.SharedHelpers;

import signatures.ClassSignatures;

import storage.DetailNavigator;

import strings.DebugFlags;
import strings.StringChecks;

import transforms.ClassDescriptorTransform;

import types.KotlinType;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import unit.PackedFloatPair;

import values.StateFactory;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Holds no instance state, so INSTANCE and DEFAULT are distinct objects with the same behaviour.
 */
public class LayoutUtils implements GraphSearch.Neighbors, TextStyle, Navigator {
    public static final LayoutUtils INSTANCE = new LayoutUtils();
    public static final Density UNIT_DENSITY = new Density(1.0f, 1.0f);
    public static final LayoutUtils DEFAULT = new LayoutUtils();
    /**
     * Must be assigned before getConsentDependencies is first called, or that call throws.
     */
    public static ConsentServices consentDependencies;

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloats(float first, float second) {
        int initToken = PackedFloatPair.initToken;
        // The mask stops sign extension of the second value's bits from overwriting the high half.
        // For example, (1f, 2f) gives 0x3F800000_40000000.
        return (((long) Float.floatToRawIntBits(second)) & 4294967295L) | (((long) Float.floatToRawIntBits(first)) << 32);
    }

    /**
     * Builds the method name, then its parameter types joined with no separator inside
     * parentheses, then the return type.
     */
    public static final String methodSignature(Method method) {
        StringBuilder sb = new StringBuilder();
        sb.append(method.getName());
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "parameterTypes");
        sb.append(UrlEncoder.joinToString(parameterTypes, "", "(", ")", ClassDescriptorTransform.INSTANCE, 24));
        Class<?> returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
        sb.append(ClassSignatures.descriptorOf(returnType));
        return sb.toString();
    }

    public static final Object[] arrayOfCapacity(int capacity) {
        // Rejects a negative capacity with IllegalArgumentException before allocation; zero yields
        // an empty array.
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    /**
     * Integer.MAX_VALUE as a maximum means unbounded. Only the scroll axis is checked: height for
     * Vertical, width for any other orientation.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        Orientation vertical = Orientation.Vertical;
        if (orientation == vertical) {
            boolean hasFiniteHeight = Constraints.getMaxHeight(constraints) != Integer.MAX_VALUE;
            if (!hasFiniteHeight) {
                throw new IllegalStateException(("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.").toString());
            }
            return;
        }
        boolean hasFiniteWidth = Constraints.getMaxWidth(constraints) != Integer.MAX_VALUE;
        if (!hasFiniteWidth) {
            throw new IllegalStateException(("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.").toString());
        }
    }

    /**
     * A null handler becomes NoOpHandler, and all migrations run through a single MigrationsTask.
     * The handler and function0 are not null-checked.
     */
    public static PreferenceStore createPreferenceStore(ReplacingHandler handler, List list, DetailScope detailScope, Function0 function0) {
        Intrinsics.checkNotNullParameter(list, "migrations");
        Intrinsics.checkNotNullParameter(detailScope, "scope");
        DetailNavigator detailNavigator = new DetailNavigator(FetchAlertsContinuation.INSTANCE, new FileProducer(function0));
        ReplaceFileCorruptionHandler corruptionHandler = handler == null ? new NoOpHandler() : handler;
        return new PreferenceStore(new PreferenceStore(new DataStoreImpl(detailNavigator, ListUtils.listOf(new MigrationsTask(list, null)), corruptionHandler, detailScope)));
    }

    /**
     * Builds a new scope on every call and passes no migrations.
     */
    public static PreferenceStore createDefaultPreferenceStore(ReplacingHandler handler, Function0 function0) {
        DetailScope scope = ConsentPurposeFragment.scopeOf(NoteViewModel.background.plus(SharedHelpers.supervisorJob()));
        return createPreferenceStore(handler, EmptyList.INSTANCE, scope, function0);
    }

    public static final String trimZeroDecimals(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        String text = number.toString();
        // Strips the point only when every fractional digit is zero: "12.0" gives "12", while
        // "12.50", "2.5" and "1.0E7" stay unchanged.
        Pattern compile = Pattern.compile("\\.0*$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(text, "input");
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    public static final String formatKilometers(int meters) {
        // "%.0f" rounds half up: 1500 m gives "2 km" and 499 m gives "0 km". Digits follow the
        // default locale.
        String format = String.format("%.0f km", Arrays.copyOf(new Object[]{Float.valueOf(((float) meters) / 1000.0f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final ConsentServices getConsentDependencies() {
        ConsentServices consentServices = consentDependencies;
        if (consentServices != null) {
            return consentServices;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentDependencies");
        throw null;
    }

    /**
     * Checks the node's own delegates first, then searches descendants depth-first. The first
     * focus target whose state ordinal is below 3 wins; if none qualifies, the result is Inactive.
     */
    public static final FocusState resolveFocusState(FocusNode focusNode) {
        // kind bit 0x400 marks focus target nodes
        Modifier.Node node = focusNode.getNode();
        MutableVector stack = null;
        while (node != null) {
            if (node instanceof FocusTargetNode) {
                FocusState state = ((FocusTargetNode) node).getFocusState();
                int ordinal = state.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return state;
                }
            } else if ((node.kindSet & 0x400) != 0 && (node instanceof DelegatingNode)) {
                int count = 0;
                // A single matching delegate is followed directly. On a second match, the first
                // one and every later match go onto the stack so that none is lost.
                for (Modifier.Node delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 0x400) != 0) {
                        count++;
                        if (count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector(new Modifier.Node[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // Exactly one match means that delegate is inspected next; zero or several matches
                // fall through to pop from the stack.
                if (count == 1) {
                    continue;
                }
            }
            node = NodeTraversal.pop(stack);
        }
        // The attachment check happens only after the node's own delegates are scanned, so an
        // unattached node can still return from that first pass.
        if (!focusNode.getNode().isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector branches = new MutableVector(new Modifier.Node[16]);
        Modifier.Node firstChild = focusNode.getNode().child;
        // With no child modifier, the search starts at the child layout nodes.
        if (firstChild == null) {
            NodeTraversal.addLayoutNodeChildren(branches, focusNode.getNode());
        } else {
            branches.add(firstChild);
        }
        while (branches.isNotEmpty()) {
            // Taking from the end makes this LIFO, giving depth-first order.
            Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.size - 1);
            // A chain whose aggregate lacks the bit is skipped entirely, and the search goes on to
            // its layout children.
            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                NodeTraversal.addLayoutNodeChildren(branches, branch);
            } else {
                for (Modifier.Node candidate = branch; candidate != null; candidate = candidate.child) {
                    if ((candidate.kindSet & 0x400) != 0) {
                        MutableVector candidateStack = null;
                        while (candidate != null) {
                            if (candidate instanceof FocusTargetNode) {
                                FocusState candidateState = ((FocusTargetNode) candidate).getFocusState();
                                int candidateOrdinal = candidateState.ordinal();
                                if (candidateOrdinal == 0 || candidateOrdinal == 1 || candidateOrdinal == 2) {
                                    return candidateState;
                                }
                            } else if ((candidate.kindSet & 0x400) != 0 && (candidate instanceof DelegatingNode)) {
                                int count = 0;
                                for (Modifier.Node delegate = ((DelegatingNode) candidate).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        count++;
                                        if (count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (candidateStack == null) {
                                                candidateStack = new MutableVector(new Modifier.Node[16]);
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
                        // Only the first node carrying the bit in each chain is examined. Its
                        // layout children are not queued.
                        break;
                    }
                }
            }
        }
        return FocusState.Inactive;
    }

    /**
     * Climbs while the parent has a lookahead root, jumping to that root each time. Throws if the
     * topmost node has no lookahead delegate.
     */
    public static final LookaheadDelegate rootLookaheadDelegate(LookaheadDelegate delegate) {
        LayoutNode root = delegate.coordinator.layoutNode;
        while (true) {
            LayoutNode parent = root.getParent();
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                LookaheadDelegate result = root.nodes.outerCoordinator.getLookaheadDelegate();
                Intrinsics.checkNotNull(result);
                return result;
            }
            LayoutNode parent2 = root.getParent();
            LayoutNode parentLookaheadRoot = parent2 != null ? parent2.lookaheadRoot : null;
            Intrinsics.checkNotNull(parentLookaheadRoot);
            LayoutNode parent3 = root.getParent();
            Intrinsics.checkNotNull(parent3);
            root = parent3.lookaheadRoot;
            Intrinsics.checkNotNull(root);
        }
    }

    public static final ArrayIterator arrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator(array);
    }

    public static names.Navigator stripAccessorPrefix(names.Navigator navigator, String prefix, String addedPrefix, int defaultsMask) {
        // Mask bit 4 enables prefix removal; bit 8 drops addedPrefix.
        boolean removePrefix = (defaultsMask & 4) != 0;
        if ((defaultsMask & 8) != 0) {
            addedPrefix = null;
        }
        if (navigator.special) {
            return null;
        }
        String identifier = navigator.getIdentifier();
        Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
        // Rejects names that lack the prefix, equal it, or continue with a lowercase a–z after it
        // ('{' follows 'z'). With prefix "get", "getter" and "get" give null, while "getURL"
        // passes.
        if (!StringChecks.startsWith(identifier, prefix, false) || identifier.length() == prefix.length() || ('a' <= identifier.charAt(prefix.length()) && identifier.charAt(prefix.length()) < '{')) {
            return null;
        }
        if (addedPrefix != null) {
            // Swaps the prefix: with prefix "is" and addedPrefix "set", "isOpen" becomes
            // "setOpen".
            return names.Navigator.identifier(addedPrefix.concat(DebugFlags.removePrefix(prefix, identifier)));
        }
        if (!removePrefix) {
            return navigator;
        }
        String propertyName = DebugFlags.removePrefix(prefix, identifier);
        // Decapitalizes only a non-empty name that starts with an uppercase character.
        if (!(propertyName.length() == 0 || !SharedHelpers.isUpperCaseCharAt(0, propertyName))) {
            // A leading run of capitals is lowered except the last one before a lowercase letter:
            // "URLValue" gives "urlValue", and an all-caps "URL" gives "url".
            if (propertyName.length() != 1 && SharedHelpers.isUpperCaseCharAt(1, propertyName)) {
                // find the first character that is not upper case
                IntRangeIterator it = new IntRange(0, propertyName.length() - 1).iterator();
                Object next;
                while (true) {
                    if (!it.hasNext) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (!SharedHelpers.isUpperCaseCharAt(((Number) next).intValue(), propertyName)) {
                        break;
                    }
                }
                Integer num = (Integer) next;
                if (num != null) {
                    int intValue = num.intValue();
                    String substring = propertyName.substring(0, intValue - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String lowered = SharedHelpers.toLowerCase(substring);
                    String substring2 = propertyName.substring(intValue - 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                    propertyName = lowered.concat(substring2);
                } else {
                    propertyName = SharedHelpers.toLowerCase(propertyName);
                }
            } else if (!(propertyName.length() == 0) && 'A' <= propertyName.charAt(0) && propertyName.charAt(0) < '[') {
                char lowerCase = Character.toLowerCase(propertyName.charAt(0));
                String substring3 = propertyName.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                propertyName = lowerCase + substring3;
            }
        }
        // A result that is not a valid identifier gives null.
        if (names.Navigator.isValidIdentifier(propertyName)) {
            return names.Navigator.identifier(propertyName);
        }
        return null;
    }

    public static final void put(String key, Object value, Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Null values are skipped, and putIfAbsent never overwrites an existing key.
        if (value != null) {
            map.putIfAbsent(key, StateFactory.toValue(value));
        }
    }

    /**
     * Walks up from the target itself through its chain, then through each parent layout node's
     * tail. Every focus event node on the way receives the state resolved from its own subtree.
     */
    public static final void refreshFocusEvents(FocusTargetNode targetNode) {
        // kind bits: 0x400 focus target, 0x1000 focus event, 0x1400 either
        Modifier.Node self = targetNode.node;
        if (!self.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        LayoutNode layoutNode = NodeTraversal.requireLayoutNode(targetNode);
        Modifier.Node node = self;
        while (layoutNode != null) {
            // A layout node whose chain carries neither bit is not walked, but the walk still
            // moves on to its parent.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                for (; node != null; node = node.parent) {
                    int kindSet = node.kindSet;
                    if ((kindSet & 0x1400) != 0) {
                        // The starting node is excluded, so its own events fire. The walk stops at
                        // the next enclosing focus target.
                        if (node != self && (kindSet & 0x400) != 0) {
                            return;
                        }
                        if ((kindSet & 0x1000) != 0) {
                            Modifier.Node current = node;
                            MutableVector stack = null;
                            while (current != null) {
                                if (current instanceof FocusNode) {
                                    FocusNode focusNode = (FocusNode) current;
                                    focusNode.onFocusEvent(resolveFocusState(focusNode));
                                } else if ((current.kindSet & 0x1000) != 0 && (current instanceof DelegatingNode)) {
                                    int count = 0;
                                    for (Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x1000) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new Modifier.Node[16]);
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
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    node = nodes.tail;
                    continue;
                }
            }
            // With no parent left, layoutNode is null and the loop ends.
            node = null;
        }
    }

    /**
     * Nulls the half-open range [fromIndex, toIndex). An empty or reversed range does nothing;
     * out-of-bounds indices throw.
     */
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    public static String formatPrice(float price, Resources resources) {
        String str;
        // From one million up, the value is shown in millions with a localized suffix: 1,500,000
        // gives "1.5" and 2,000,000 gives "2".
        if (price >= 1000000.0f) {
            String amount = trimZeroDecimals(Float.valueOf(price / 1000000.0f));
            String suffix = resources.getString(R.string.Search_Attributes_priceMillion);
            return TextFormatter.combine(amount, suffix);
        } else if (!(price >= 100000.0f)) {
            return trimZeroDecimals(Float.valueOf(price));
        } else {
            Float valueOf = Float.valueOf(price);
            Intrinsics.checkNotNullParameter(valueOf, "<this>");
            // Grouping depends on the first locale's language: "de" uses an apostrophe
            // ("250'000"), "fr" and "it" use a space ("250 000"), and all others use a comma
            // ("250,000").
            String language = resources.getConfiguration().getLocales().get(0).getLanguage();
            if (language != null) {
                int hashCode = language.hashCode();
                if (hashCode != 3201) {
                    if (hashCode == 3276 ? language.equals("fr") : hashCode == 3371 && language.equals("it")) {
                        str = "#,###,###";
                        DecimalFormatSymbols decimalFormatSymbols2 = new DecimalFormatSymbols();
                        decimalFormatSymbols2.setGroupingSeparator(' ');
                        decimalFormatSymbols2.setDecimalSeparator('.');
                        // The pattern has no fraction digits, so any fractional part is rounded
                        // away.
                        String format2 = new DecimalFormat(str, decimalFormatSymbols2).format(valueOf);
                        Intrinsics.checkNotNullExpressionValue(format2, "formatter.format(number)");
                        return format2;
                    }
                } else if (language.equals("de")) {
                    str = "#,###,###";
                    DecimalFormatSymbols decimalFormatSymbols3 = new DecimalFormatSymbols();
                    decimalFormatSymbols3.setGroupingSeparator('\'');
                    decimalFormatSymbols3.setDecimalSeparator('.');
                    String format3 = new DecimalFormat(str, decimalFormatSymbols3).format(valueOf);
                    Intrinsics.checkNotNullExpressionValue(format3, "formatter.format(number)");
                    return format3;
                }
            }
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
     * Reads the string from the resources current in the composition.
     */
    public static final String stringResource(int id, Composer composer) {
        return SdkUtils.currentResources(composer).getString(id);
    }

    /**
     * Maps each overridden descriptor to its original. Throws ClassCastException if obj is not a
     * ValueParameterDescriptor.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        CallableDescriptor callable = (ValueParameterDescriptor) obj;
        int initToken = LayoutStatics.initToken;
        Iterable iterable = (Iterable) callable.getOverriddenDescriptors();
        // Presizes the list from the collection size, or 10 when the size is unknown.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ValueParameterDescriptor parameter : (Iterable<ValueParameterDescriptor>) iterable) {
            list.add(parameter.getOriginal());
        }
        return list;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void recordClass(ResultListHandler resultListHandler) {
    }

    @Override
    public void reportClass(ResultListHandler resultListHandler) {
        Intrinsics.checkNotNullParameter(resultListHandler, "classDescriptor");
    }

    /**
     * Always throws, listing the offending types in the message.
     */
    public KotlinType intersectTypes(LinkedHashSet linkedHashSet) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "types");
        throw new AssertionError("There should be no intersection type in existing descriptors, but found: " + CollectionsKt2.joinToString(linkedHashSet, null, null, null, null, 63));
    }

    @Override
    public void shutdown() {
    }
}
