/*
 * Collects static helpers and three interface implementations: rectangle and index checks, bit and
 * binary search, a GL error check, JVM internal names and Kotlin-to-JVM type mapping, navigation
 * arguments, settings lookups, text-input and pointer-event adapters, card-list updates and a
 * coroutine yield. The companion object holds every helper and shares no mutable state with the
 * instance methods. mapType and computeInternalName recurse into each other's results, and mapType
 * calls its writeGenericType callback only on some branches. The instance methods read and write
 * the shared FileDescriptorCounter fields, check image sizes, and build a ReportingComponent from
 * a component container.
 */
package androidx.activity

import search.alert.ui.SearchAlertCardItem
import android.opengl.GLES20
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.ExtractedText
import androidx.appcompat.widget.ensureActive
import androidx.datastore.preferences.protobuf.asTypeProjection
import androidx.datastore.preferences.protobuf.builtIns
import androidx.datastore.preferences.protobuf.makeNullable
import androidx.datastore.preferences.protobuf.replaceArgumentsWithStarProjections
import androidx.datastore.preferences.protobuf.representativeUpperBound
import builtins.FunctionTypes
import builtins.KotlinBuiltIns
import builtins.StandardNames
import builtins.SuspendFunctionTypes
import callbacks.GenericTypeWriters
import checker.TypeSystemContext
import components.ComponentContainer
import components.ComponentFactory
import components.RestrictedComponentContainer
import crashlytics.CrashlyticsDependencies
import descriptors.ClassDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor
import dispatched.DispatchedContinuation
import dispatching.ThreadLocalEventLoop
import dispatching.YieldContext
import errortypes.ErrorUtils
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import imaging.FileDescriptorCounter
import imaging.HardwareBitmapPolicy
import inlineclasses.InlineClassChecks
import javaload.JvmAnnotationNames
import json.contentOrNull
import json.jsonObject
import json.jsonPrimitive
import jvmtypes.JvmClassName
import jvmtypes.JvmPrimitiveType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.listing.card.CardItem
import mappingdefaults.DefaultTypeMapping
import names.SpecialNames
import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import platform.JavaToKotlinClassMap
import androidx.compose.ui.input.pointer.PointerEvent
import registrar.ConfigProvider
import registrar.ReportingComponent
import registrar.TransportProvider
import settings.JsonSettings
import androidx.annotation.Dimension
import sizing.ImageSize
import sources.ContainerSource
import stability.Stability
import androidx.compose.ui.text.input.TextFieldValue
import typeexpansion.InlineTypeExpansion
import typemapping.JvmType
import typemapping.JvmTypeFactory
import typemapping.TypeMappingConfiguration
import typemapping.TypeMappingMode
import types.IntersectionTypeConstructor
import types.KotlinType
import types.KotlinTypeFactory
import types.TypeAttributes
import types.Variance

/**
 * Implements ComponentFactory and HardwareBitmapPolicy; the instance members answer those
 * interfaces, while the companion holds stateless helpers reachable from Java as statics.
 */
class MiscUtils : ComponentFactory, HardwareBitmapPolicy {

    companion object {
        /**
         * Must be assigned before its first read, because reading a lateinit property that was
         * never set throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var firebaseCrashlyticsDependencies: CrashlyticsDependencies

        /**
         * A single shared instance, exposed as a plain static field to Java callers.
         */
        @JvmField
        val INSTANCE = MiscUtils()

        /**
         * Turns a top-left offset and a size into edges, so offset (2, 3) with size (10, 5) gives
         * Rect(2, 3, 12, 8).
         */
        @JvmStatic
        fun toRect(offset: Offset, size: Size): Rect {
            return Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)
        }

        /**
         * Returns the number of trailing zero bits of [value], or -1 when [value] is zero.
         */
        @JvmStatic
        fun trailingZeros(value: Long): Int {
            var v = value
            var r: Int
            // Halves the search window each step: if the low 32 bits are all zero, at least 32
            // trailing zeros are counted and the high half is shifted down to be examined next.
            if ((v and 0xFFFFFFFFL) == 0L) {
                r = 32
                v = v shr 32
            } else {
                r = 0
            }
            // The same test for 16, 8 and 4 bits follows, so after the nibble step the lowest four
            // bits of v hold the first set bit unless value was zero.
            if ((v and 0xFFFFL) == 0L) {
                r += 16
                v = v shr 16
            }
            if ((v and 0xFFL) == 0L) {
                r += 8
                v = v shr 8
            }
            if ((v and 0xFL) == 0L) {
                r += 4
                v = v shr 4
            }
            // Only the last nibble is left to check; for value 0x50 the nibble step adds 4 and
            // leaves v = 5, whose bit 0 is set, so the result is 4, while for value 8 this branch
            // finds bit 3 and returns 3.
            if ((v and 1L) == 0L) {
                r = if ((v and 2L) != 0L) {
                    r + 1
                } else if ((v and 4L) != 0L) {
                    r + 2
                } else if ((v and 8L) != 0L) {
                    r + 3
                } else {
                    -1
                }
            }
            // For value zero every mask matches, r reaches 60, and the final branch replaces it
            // with -1.
            return r
        }

        /**
         * Returns the index of [key] in the sorted [array], or `-(insertionPoint + 1)` when it is absent.
         */
        @JvmStatic
        fun binarySearch(key: Int, array: IntArray): Int {
            // Expects array sorted in ascending order; with duplicates of key, whichever matching
            // index the halving reaches first is returned.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (key > midValue) {
                    low = mid + 1
                    continue
                }
                if (key >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // Encodes the insertion point so absence is always negative: key 4 in [1, 3, 5] ends
            // with low = 2 and returns -3, and callers recover the point as -(result + 1).
            return -(low + 1)
        }

        /**
         * Accepts 0 until size - 1, the indexes of existing elements; size 0 rejects every index.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkGlError(op: String) {
            val error = GLES20.glGetError()
            if (error != 0) {
                throw RuntimeException("$op: glError $error")
            }
        }

        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Unlike checkElementIndex, index equal to size is allowed, which is the position just
         * after the last element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order, so fromIndex -1 throws IndexOutOfBoundsException even
         * when it exceeds toIndex, while fromIndex 5, toIndex 3, size 10 throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Builds a slash-separated JVM internal name by walking containers: a class C in package
         * a.b gives "a/b/C", and a class D nested in C gives "a/b/C$D" through the recursive call.
         */
        @JvmStatic
        fun computeInternalName(klass: ClassDescriptor, typeMappingConfiguration: TypeMappingConfiguration): String {
            typeMappingConfiguration.predefinedTypeFor(klass)
            val container = klass.containingDeclaration
            val className = klass.name
            // Special names are replaced by a safe identifier
            val safeName = if (className != null && !className.isSpecial) className else SpecialNames.noNameIdentifier
            val identifier = safeName.identifier
            // A package container ends the recursion; in the root package the name is only the
            // identifier, with no leading slash.
            if (container is PackageFragmentDescriptor) {
                val fqName = container.fqName
                return if (!fqName.isRoot) fqName.asString().replace('.', '/') + "/" + identifier else identifier
            }
            // Any container other than a package fragment or a class is rejected here.
            val containerClass = container as? ClassDescriptor
                ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
            typeMappingConfiguration.predefinedInternalNameFor(containerClass)
            return computeInternalName(containerClass, typeMappingConfiguration) + "\$" + identifier
        }

        /**
         * Calls prepare on the source and then returns Stability.DEFAULT whatever the source
         * holds.
         */
        @JvmStatic
        fun stabilityOf(source: ContainerSource): Stability {
            source.prepare()
            return Stability.DEFAULT
        }

        /**
         * Maps a Kotlin type to a JVM type by testing cases in order: suspend function types,
         * built-in primitives, arrays and Kotlin-package classes, intersection types, error types,
         * arrays, inline and ordinary classes, type parameters, then type aliases, and anything
         * else throws; several cases recurse with a rewritten type.
         */
        @JvmStatic
        fun mapType(
            kotlinType: KotlinType,
            mode: TypeMappingMode,
            writeGenericType: (KotlinType, Any, TypeMappingMode) -> Unit,
        ): Any {
            if (FunctionTypes.isSuspendFunctionType(kotlinType)) {
                // A suspend function type is mapped as a plain function type with a trailing continuation parameter
                FunctionTypes.isSuspendFunctionType(kotlinType)
                val builtIns = kotlinType.builtIns
                val annotations = kotlinType.annotations
                val receiverType = FunctionTypes.receiverTypeOf(kotlinType)
                val contextReceiverTypes = FunctionTypes.contextReceiverTypesOf(kotlinType)
                val parameterTypes = FunctionTypes.valueParameterTypesOf(kotlinType).map { it.type }
                val attributes = TypeAttributes.empty
                val continuationConstructor = SuspendFunctionTypes.continuationClassDescriptor.typeConstructor
                FunctionTypes.isFunctionType(kotlinType)
                // The last type argument of a function type is its return type, so for suspend
                // (Int) -> String the continuation becomes Continuation<String> and the rebuilt
                // type is (Int, Continuation<String>) -> Any?, keeping the original nullability.
                val returnType = kotlinType.arguments.last().type
                val continuationType = KotlinTypeFactory.simpleType(
                    attributes,
                    continuationConstructor,
                    listOf(returnType.asTypeProjection()),
                    false,
                    null,
                )
                return mapType(
                    FunctionTypes.createFunctionType(
                        builtIns,
                        annotations,
                        receiverType,
                        contextReceiverTypes,
                        parameterTypes + continuationType,
                        kotlinType.builtIns.nullableAnyType,
                        false,
                    ).makeNullableAsSpecified(kotlinType.isMarkedNullable),
                    mode,
                    writeGenericType,
                )
            }

            // A simple type is used directly; a flexible type falls back to its lower bound before
            // the constructor is read.
            val typeSystem = TypeSystemContext.Classic
            val simpleType = typeSystem.asSimpleType(kotlinType)
                ?: typeSystem.asFlexibleType(kotlinType)?.let { typeSystem.lowerBound(it) }
                ?: typeSystem.asSimpleType(kotlinType)!!
            val typeConstructor = typeSystem.typeConstructor(simpleType)
            var builtInType: JvmType? = null
            if (typeSystem.isClassTypeConstructor(typeConstructor)) {
                val primitiveType = typeSystem.primitiveTypeOf(typeConstructor)
                if (primitiveType != null) {
                    val primitive = JvmTypeFactory.primitiveType(primitiveType)
                    builtInType = primitive
                    // Int maps to the primitive int, but a nullable Int, or one carrying the
                    // enhanced-nullability annotation, maps to the class named by its wrapper's
                    // fully qualified name, because a primitive cannot hold null.
                    val isNullable = typeSystem.isNullableType(kotlinType) ||
                        typeSystem.hasAnnotation(kotlinType, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
                    if (isNullable) {
                        val wrapper = primitive.jvmPrimitiveType
                        if (wrapper != null) {
                            builtInType = JvmType.ClassType(
                                JvmClassName.byFqNameWithoutInnerClasses(wrapper.wrapperFqName).internalName
                            )
                        }
                    }
                } else {
                    // A primitive array becomes "[" followed by its element's descriptor.
                    val arrayElementType = typeSystem.primitiveArrayTypeOf(typeConstructor)
                    if (arrayElementType != null) {
                        builtInType = JvmTypeFactory.fromDescriptor("[" + JvmPrimitiveType.get(arrayElementType).desc)
                    } else if (typeSystem.isUnderKotlinPackage(typeConstructor)) {
                        val classId = JavaToKotlinClassMap.mapKotlinToJava(typeSystem.fqNameUnsafe(typeConstructor))
                        if (classId != null) {
                            // When mode does not ask for Java collections and the Java class id
                            // matches an entry of mutabilityMappings, no built-in is chosen and
                            // the type continues to the general class mapping below.
                            builtInType = if (!mode.kotlinCollectionsToJavaCollections &&
                                JavaToKotlinClassMap.mutabilityMappings.any { it.javaClass == classId }
                            ) {
                                null
                            } else {
                                JvmTypeFactory.objectType(JvmClassName.byClassId(classId).internalName)
                            }
                        }
                    }
                }
            }
            if (builtInType != null) {
                // needPrimitiveBoxing boxes even non-null primitives, as needed where only objects
                // are allowed.
                if (mode.needPrimitiveBoxing && builtInType is JvmType.Primitive) {
                    val wrapper = builtInType.jvmPrimitiveType
                    if (wrapper != null) {
                        builtInType = JvmType.ClassType(
                            JvmClassName.byFqNameWithoutInnerClasses(wrapper.wrapperFqName).internalName
                        )
                    }
                }
                // The callback sees the Kotlin type together with the chosen JVM type before the
                // result is returned.
                writeGenericType(kotlinType, builtInType, mode)
                return builtInType
            }

            val constructor = kotlinType.constructor
            // An intersection type is mapped through its alternative type or the common supertype
            // of its members, with type arguments replaced by star projections.
            if (constructor is IntersectionTypeConstructor) {
                val alternativeType = constructor.alternativeType
                    ?: DefaultTypeMapping.commonSupertype(constructor.supertypes)
                return mapType(alternativeType.replaceArgumentsWithStarProjections(), mode, writeGenericType)
            }

            val descriptor = constructor.declarationDescriptor
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Error types map to a fixed placeholder class name and never reach writeGenericType.
            if (ErrorUtils.isError(descriptor)) {
                val jvmType = JvmTypeFactory.objectType("error/NonExistentClass")
                descriptor as ClassDescriptor
                return jvmType
            }

            val isClass = descriptor is ClassDescriptor
            val isForAnnotationParameter = mode.isForAnnotationParameter
            // Only Array itself reaches this branch; primitive arrays were handled as built-ins
            // above.
            if (isClass && KotlinBuiltIns.isArray(kotlinType)) {
                if (kotlinType.arguments.size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = kotlinType.arguments[0]
                val memberType = memberProjection.type
                // An in-projected element type can only be written to, so it is mapped as Object;
                // other projections map the element type recursively, adding one "[" per array
                // level.
                val elementType: Any = if (memberProjection.projectionKind == Variance.IN_VARIANCE) {
                    JvmTypeFactory.objectType("java/lang/Object")
                } else {
                    val projectionKind = memberProjection.projectionKind
                    // Projection ordinal 0 uses the invariant argument mode and ordinal 1 the
                    // contravariant one, with all other projections using genericArgumentMode;
                    // each falls back to mode when unset, and annotation parameters always keep
                    // mode.
                    val elementMode = if (!isForAnnotationParameter) {
                        when (projectionKind.ordinal) {
                            0 -> mode.genericInvariantArgumentMode ?: mode
                            1 -> mode.genericContravariantArgumentMode ?: mode
                            else -> mode.genericArgumentMode ?: mode
                        }
                    } else {
                        mode
                    }
                    mapType(memberType, elementMode, writeGenericType)
                }
                return JvmTypeFactory.fromDescriptor("[" + JvmTypeFactory.descriptorOf(elementType))
            }

            if (isClass) {
                // An inline class is replaced by its expanded underlying type unless mode asks for
                // wrapping; the recursive call copies every field of mode but passes true second,
                // and a null expansion falls through to the class mapping.
                if (InlineClassChecks.isInlineClass(descriptor) && !mode.needInlineClassWrapping) {
                    val expandedType = InlineTypeExpansion.expandedUnderlyingType(kotlinType, HashSet()) as KotlinType?
                    if (expandedType != null) {
                        return mapType(
                            expandedType,
                            TypeMappingMode(
                                mode.needPrimitiveBoxing,
                                true,
                                mode.isForAnnotationParameter,
                                mode.skipDeclarationSiteWildcards,
                                mode.skipDeclarationSiteWildcardsIfPossible,
                                mode.genericArgumentMode,
                                mode.kotlinCollectionsToJavaCollections,
                                mode.genericContravariantArgumentMode,
                                mode.genericInvariantArgumentMode,
                            ),
                            writeGenericType,
                        )
                    }
                }
                // A KClass in an annotation parameter becomes java.lang.Class; other classes get
                // their internal name, always computed with DefaultTypeMapping rather than a
                // caller-supplied configuration.
                val jvmType = if (isForAnnotationParameter &&
                    KotlinBuiltIns.isConstructedFrom(descriptor as ClassDescriptor, StandardNames.FqNames.kClass)
                ) {
                    JvmTypeFactory.javaLangClassType()
                } else {
                    var enumClassIfEnumEntry = descriptor as ClassDescriptor
                    enumClassIfEnumEntry.original
                    // Kind 4 is an enum entry, which maps to its enum class
                    if (enumClassIfEnumEntry.kind == 4) {
                        enumClassIfEnumEntry = enumClassIfEnumEntry.containingDeclaration as ClassDescriptor
                    }
                    JvmTypeFactory.objectType(computeInternalName(enumClassIfEnumEntry.original, DefaultTypeMapping))
                }
                writeGenericType(kotlinType, jvmType, mode)
                return jvmType
            }

            // A type parameter is mapped as its representative upper bound with nullability kept,
            // and DO_NOTHING stops the bound's mapping from being written out as if it were the
            // parameter's own.
            if (descriptor is TypeParameterDescriptor) {
                val upperBound = descriptor.representativeUpperBound
                return mapType(
                    if (kotlinType.isMarkedNullable) upperBound.makeNullable() else upperBound,
                    mode,
                    GenericTypeWriters.DO_NOTHING,
                )
            }

            // Type aliases are expanded only when mode.mapTypeAliases is set; otherwise they throw
            // like every other descriptor kind not handled above.
            if (descriptor !is TypeAliasDescriptor || !mode.mapTypeAliases) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapType(descriptor.expandedType, mode, writeGenericType)
        }

        /**
         * The builder lambda configures the argument first; afterwards the built argument is
         * paired with name.
         */
        @JvmStatic
        fun namedArgument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument {
            val argumentBuilder = NavArgumentBuilder()
            builder(argumentBuilder)
            // Fills in NavType.defaultType when the lambda left the type unset, so build always
            // receives a type.
            val type = argumentBuilder.builder.type ?: NavType.defaultType
            argumentBuilder.builder.setType(type)
            val argument = argumentBuilder.builder.build()
            return NamedNavArgument(name, argument)
        }

        @JvmStatic
        fun getBoolean(settings: JsonSettings, key: String): Boolean {
            return getBooleanOrNull(settings, key) ?: false
        }

        @JvmStatic
        fun getBooleanOrNull(settings: JsonSettings, key: String): Boolean? {
            // Parsing is strict: only the exact text "true" or "false" yields a value, so "TRUE"
            // or "1" gives null, and getBoolean turns that into false, as it does for a missing
            // key.
            return settings.values[key]?.jsonPrimitive?.contentOrNull?.toBooleanStrictOrNull()
        }

        @JvmStatic
        fun getString(settings: JsonSettings, key: String): String? {
            return settings.values[key]?.jsonPrimitive?.contentOrNull
        }

        /**
         * Reads key as a JSON object, then reads nestedKey from it as a primitive; a missing outer
         * or inner key gives null.
         */
        @JvmStatic
        fun JsonSettings.getNestedString(key: String, nestedKey: String): String? {
            return values[key]?.jsonObject?.get(nestedKey)?.jsonPrimitive?.contentOrNull
        }

        /**
         * Reports the whole field content to an input method rather than a partial change.
         */
        @JvmStatic
        fun toExtractedText(inputState: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()

            val text = inputState.annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // -1 marks the content as the full text rather than a changed region starting at some
            // offset.
            extractedText.partialStartOffset = -1

            // Using min and max orders a reversed selection, so a selection from 5 back to 2 is
            // reported as start 2, end 5.
            val selection = inputState.selection
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max

            // 1 marks single-line text
            extractedText.flags = if (inputState.annotatedString.text.contains('\n')) 0 else 1

            return extractedText
        }

        /**
         * Runs [block] on the event's [MotionEvent] shifted by [offset], optionally as a cancel event,
         * then restores the original location and action.
         */
        @JvmStatic
        fun withOffsetMotionEvent(
            event: PointerEvent,
            offset: Offset,
            block: (MotionEvent) -> Unit,
            cancel: Boolean,
        ) {
            // Works on the underlying platform MotionEvent and mutates it in place instead of
            // copying it.
            val motionEvent = event.internalPointerEvent?.let { it.pointerInputEvent.motionEvent }
            requireNotNull(motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
            val action = motionEvent.action
            if (cancel) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }
            // Subtracting the offset moves coordinates into the caller's local space: with offset
            // (10, 20), a touch at (50, 50) reaches block as (40, 30).
            motionEvent.offsetLocation(-offset.x, -offset.y)
            block(motionEvent)
            // Adding the same offset back and restoring the saved action returns the shared event
            // to the state other handlers expect after block returns.
            motionEvent.offsetLocation(offset.x, offset.y)
            motionEvent.action = action
        }

        /**
         * Returns a new list in the same order and leaves items unchanged; each
         * SearchAlertCardItem whose id equals itemId is replaced by a copy with the new enabled
         * flag and isUpdating cleared, and every other item is added as is.
         */
        @JvmStatic
        fun updateAlertItem(itemId: String, items: List<CardItem>, enabled: Boolean): ArrayList<CardItem> {
            val result = ArrayList<CardItem>(items.size)
            for (item in items) {
                var updated = item
                if (item is SearchAlertCardItem && item.id == itemId) {
                    updated = item.copy(isEnabled = enabled, isUpdating = false)
                }
                result.add(updated)
            }
            return result
        }

        /**
         * Gives other coroutines a chance to run; it returns COROUTINE_SUSPENDED when the
         * continuation was handed to a dispatcher and Unit when execution continues at once.
         */
        @JvmStatic
        suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
            val context = continuation.context
            // Cancellation is checked against the context before anything is dispatched.
            ensureActive(context)
            @Suppress("UNCHECKED_CAST")
            val dispatched = continuation.intercepted() as? DispatchedContinuation<Unit>
            // A continuation that is not a DispatchedContinuation has no dispatcher to yield to,
            // so the call completes without suspending.
            val result: Any = if (dispatched == null) {
                Unit
            } else {
                val dispatcher = dispatched.dispatcher
                // Before each dispatch, state is set to Unit and resumeMode to 1, the values the
                // continuation resumes with when it runs.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                    COROUTINE_SUSPENDED
                } else {
                    // When no dispatch is needed, a YieldContext is added so the dispatcher can
                    // report through dispatcherWasUnconfined that it did not actually dispatch.
                    val yieldContext = YieldContext()
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context + yieldContext, dispatched)
                    if (yieldContext.dispatcherWasUnconfined) {
                        // An unconfined dispatcher did not dispatch; run the continuation on the event loop instead
                        var suspended = true
                        val eventLoop = ThreadLocalEventLoop.eventLoop()
                        val queue = eventLoop.unconfinedQueue
                        // Unconfined work is re-queued only when the queue already has entries; an
                        // absent or empty queue ends the yield without suspending.
                        if (queue != null && !queue.isEmpty()) {
                            if (eventLoop.isUnconfinedLoopActive()) {
                                dispatched.state = Unit
                                dispatched.resumeMode = 1
                                eventLoop.dispatchUnconfined(dispatched)
                            } else {
                                // The use count is raised before the continuation runs and lowered
                                // in finally, so it is restored even when running throws; the loop
                                // then drains queued unconfined events until none remain.
                                eventLoop.incrementUseCount(true)
                                try {
                                    dispatched.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (e: Throwable) {
                                    dispatched.handleFatalException(e, null)
                                } finally {
                                    eventLoop.decrementUseCount(true)
                                }
                                suspended = false
                            }
                        } else {
                            suspended = false
                        }
                        if (suspended) COROUTINE_SUSPENDED else Unit
                    } else {
                        COROUTINE_SUSPENDED
                    }
                }
            }
            result
        }
    }

    /**
     * Every call increments the shared decode counter under the lock, because it sits in the first
     * operand of the short-circuited test; the directory is listed only when the threshold is met
     * or the time window has passed, and otherwise the cached answer is returned.
     */
    override fun hasAvailableFileDescriptors(): Boolean {
        return synchronized(FileDescriptorCounter.lock) {
            // Recount open file descriptors every 30 decodes or every 30 seconds
            if (FileDescriptorCounter.decodeCount++ >= 30 ||
                SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000
            ) {
                // Resetting both counters before listing starts a new window, so the calls that
                // follow return the cached result.
                FileDescriptorCounter.decodeCount = 0
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                // A null listing is treated as empty, which leaves capacity available; capacity is
                // true below 800 entries.
                val files = FileDescriptorCounter.fileDescriptorDir.list() ?: arrayOf()
                FileDescriptorCounter.hasCapacity = files.size < 800
            }
            FileDescriptorCounter.hasCapacity
        }
    }

    /**
     * Both sides must exceed 100 pixels; a side given as anything other than Dimension.Pixels
     * counts as Int.MAX_VALUE, so 101 by an unknown height passes while 100 by 200 fails.
     */
    override fun isLargeEnough(size: ImageSize): Boolean {
        val width = size.width
        if ((if (width is Dimension.Pixels) width.px else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is Dimension.Pixels) height.px else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    /**
     * The container is cast to RestrictedComponentContainer, so any other container type throws
     * ClassCastException.
     */
    override fun create(container: ComponentContainer): Any {
        val registry = container as RestrictedComponentContainer
        registry.get(ConfigProvider::class.java)
        // Only the transport provider is passed to the created ReportingComponent.
        val transport = registry.get(TransportProvider::class.java)
        return ReportingComponent(transport)
    }
}
