/*
 * Exercises the runtime's type checks, casts, array and map stores, scheduler and entry-argument
 * parsing on small hand-built values and types, one JUnit test per area. Each test builds its own
 * values and types, and the tests share only the constant package PKG under which the record,
 * error and service types are created. Casts that must fail are checked by catching ErrorValue
 * and, where it matters, comparing its reason string.
 */
package org.belmezo.jvm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Set;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BServiceType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.ArgumentParser;
import org.belmezo.jvm.util.RuntimeUtils.ParamInfo;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

class RuntimeTest {
    /**
     * Its org and name match the "{ballerina/t}" prefix of the error reason used in
     * errorMatchesModuleTypeByReason.
     */
    private static final BPackage PKG = new BPackage("ballerina", "t", "");

    @Test
    void structuralCasts() {
        ArrayValue strings = new ArrayValue(new String[] {"a", "b"});
        // (int) 4294967295L keeps the low 32 bits, all ones, so the size is -1, the same size the
        // next check passes. A string array must cast to that type and come back as the same
        // object.
        assertSame(strings, TypeChecker.checkCast(strings, new BArrayType(BTypes.typeString, (int) 4294967295L)));
        // An array of longs is not a string array, whatever the declared size.
        assertFalse(TypeChecker.checkIsType(new ArrayValue(new long[] {1}), new BArrayType(BTypes.typeString, -1)));

        // Finite-type membership compares numbers by value, not by boxed class. An Integer 1
        // matches the Long member 1L, and on the next line a Long 2L matches the Integer member 2.
        assertTrue(TypeChecker.checkIsType(1, new BFiniteType("$f", Set.of(1L, 2L))));
        assertTrue(TypeChecker.checkIsType(2L, new BFiniteType("$f", Set.of(2))));
        // A cast to a finite type or a union returns the value itself when it fits. null fits
        // boolOrNil through its nil member.
        assertEquals("AUTO", TypeChecker.checkCast("AUTO", new BFiniteType("$f", Set.of("AUTO"))));
        BUnionType boolOrNil = new BUnionType(new BType[] {BTypes.typeBoolean, BTypes.typeNull});
        assertEquals(null, TypeChecker.checkCast(null, boolOrNil));
        assertEquals(true, TypeChecker.checkCast(true, boolOrNil));

        // Record R is built with the closing argument true, and the checks below expect it to
        // reject keys it does not declare.
        BRecordType sealed = new BRecordType("R", PKG, 1, true);
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        fields.put("a", new BField(BTypes.typeString, "a", 257));
        fields.put("b", new BField(BTypes.typeInt, "b", 8193));
        sealed.setFields(fields);
        MapValueImpl<String, Object> map = new MapValueImpl<>();
        map.put("a", "x");
        // A map holding only "a" fits, so field b may be absent. Adding the undeclared "c" makes
        // the same map fail the record type.
        assertTrue(TypeChecker.checkIsType(map, sealed));
        map.put("c", 1L);
        assertFalse(TypeChecker.checkIsType(map, sealed));
        MapValueImpl<String, Object> record = new MapValueImpl<>(sealed);
        // Storing null into field b of a record-typed map leaves no entry for b. Storing the
        // undeclared key c panics with ErrorValue instead of adding it.
        MapUtils.handleMapStore(record, "b", null);
        assertFalse(record.containsKey("b"));
        assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(record, "c", 1L));
    }

    @Test
    void unfitFloatsSelfContainingArraysBytesAndFailedUnionMembers() {
        // NaN, infinity and 1e300 (far beyond the long limit of about 9.2e18) have no int value.
        // Each cast must panic with the TypeCastError reason.
        for (double unfit : new double[] {Double.NaN, Double.POSITIVE_INFINITY, 1e300}) {
            ErrorValue e = assertThrows(ErrorValue.class, () -> TypeChecker.checkCast(unfit, BTypes.typeInt));
            assertEquals("{ballerina}TypeCastError", e.getReason());
        }
        // NaN has no decimal form either, so this cast panics too.
        assertThrows(ErrorValue.class, () -> TypeChecker.checkCast(Double.NaN, BTypes.typeDecimal));

        // The array holds itself, and both the anydata and the json check must finish on that
        // cycle and accept it.
        ArrayValue self = new ArrayValue(new BArrayType(BTypes.typeAnydata), -1);
        self.append(self);
        assertTrue(TypeChecker.checkIsType(self, BTypes.typeAnydata));
        assertTrue(TypeChecker.checkIsType(self, BTypes.typeJSON));

        // A map holding an Integer 7 still passes as json.
        MapValueImpl<String, Object> withByte = new MapValueImpl<>();
        withByte.put("b", 7);
        assertTrue(TypeChecker.checkIsType(withByte, BTypes.typeJSON));

        MapValueImpl<String, Object> inner = new MapValueImpl<>();
        inner.put("x", "s");
        MapValueImpl<String, Object> outer = new MapValueImpl<>();
        outer.put("a", inner);
        // The inner map holds the string "s", which is neither an int nor a boolean. Both union
        // members therefore fail, and the whole union check must be false.
        BType mapOfInts = new BMapType(new BMapType(BTypes.typeInt));
        BType mapOfIntsOrBooleans = new BMapType(new BUnionType(new BType[] {new BMapType(BTypes.typeInt), BTypes.typeBoolean}));
        assertFalse(TypeChecker.checkIsType(outer, new BUnionType(new BType[] {mapOfInts, mapOfIntsOrBooleans})));
    }

    @Test
    void errorMatchesModuleTypeByReason() {
        // Error type E has a one-member finite type {"{ballerina/t}E"} as its reason. Its detail
        // is an open record with a string message field and anydata rest fields.
        BErrorType known = new BErrorType("E", PKG, new BFiniteType("$r", Set.of("{ballerina/t}E")));
        BRecordType detail = new BRecordType("Detail", PKG, 1, false);
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        detail.setFields(fields);
        detail.restFieldType = BTypes.typeAnydata;
        known.setDetailType(detail);
        BUnionType union = new BUnionType(new BType[] {BTypes.typeString, known});

        // An error created with exactly that reason casts to the union and comes back as the same
        // object. An error with reason "other" matches neither string nor E, so its cast panics
        // with TypeCastError.
        ErrorValue matching = BallerinaErrors.createError("{ballerina/t}E", "m");
        assertSame(matching, TypeChecker.checkCast(matching, union));
        ErrorValue cast = assertThrows(ErrorValue.class,
                () -> TypeChecker.checkCast(BallerinaErrors.createError("other", "m"), union));
        assertEquals("{ballerina}TypeCastError", cast.getReason());
    }

    @Test
    void arraysGrowAndPanicOutOfRange() {
        ArrayValue ints = new ArrayValue(new BArrayType(BTypes.typeInt), -1);
        // Adding at index 2 of an empty int array grows it to size 3 and fills the skipped slots
        // with 0, giving [0,0,7]. Reading index 3, one past the end, panics with IndexOutOfRange
        // instead of growing the array.
        Lists.add(ints, 2, 7L);
        assertEquals("[0,0,7]", ints.toString());
        ErrorValue e = assertThrows(ErrorValue.class, () -> ints.get(3));
        assertEquals("{ballerina/lang.array}IndexOutOfRange", e.getReason());

        MapValueImpl<String, Object> frozen = new MapValueImpl<>();
        // Once the map is frozen, handleMapStore and putIfAbsent both panic with ErrorValue.
        // Clearing the entry-set view fails instead with Java's own UnsupportedOperationException.
        frozen.freezeDirect();
        assertThrows(ErrorValue.class, () -> MapUtils.handleMapStore(frozen, "k", 1L));
        assertThrows(ErrorValue.class, () -> frozen.putIfAbsent("k", 1L));
        assertThrows(UnsupportedOperationException.class, () -> frozen.entrySet().clear());
    }

    @Test
    void schedulerRunsRestartsAndKeepsPanics() {
        Scheduler scheduler = new Scheduler(4, false);
        int[] runs = {0};
        // scheduleConsumer only queues the function, so runs[0] stays 0 until start() runs it. The
        // test expects first.result to be set as soon as start() returns.
        FutureValue first = scheduler.scheduleConsumer(new Object[1],
                new FPValue<Object[], Object>(args -> {
                    return ++runs[0];
                }, null), null);
        assertEquals(0, runs[0]);
        scheduler.start();
        assertEquals(1, first.result);
        // The same scheduler is started again for new work. A thrown ErrorValue must end up in the
        // future's panic field with isDone set, not escape from start().
        FutureValue second = scheduler.scheduleConsumer(new Object[1],
                new FPValue<Object[], Object>(args -> {
                    throw BallerinaErrors.createError("boom", "b");
                }, null), null);
        scheduler.start();
        assertEquals("boom", ((ErrorValue) second.panic).getReason());
        assertTrue(second.isDone);
    }

    @Test
    void restArgumentsFollowTheStrandSlot() {
        // One string[] rest parameter with two command-line strings yields three slots. The first
        // slot, which the test name calls the strand slot, is null; the second holds the rest
        // array of x and y; the third is true.
        Object[] args = ArgumentParser.extractEntryFuncArgs(
                new ParamInfo[] {new ParamInfo(false, "%1", new BArrayType(BTypes.typeString, -1))},
                new String[] {"x", "y"}, true);
        assertEquals(3, args.length);
        assertEquals(null, args[0]);
        assertArrayEquals(new String[] {"x", "y"}, ((ArrayValue) args[1]).getStringArray());
        assertEquals(true, args[2]);
        // "yes" is not accepted as a boolean.
        assertThrows(BLangRuntimeException.class, () -> ArgumentParser.extractEntryFuncArgs(
                new ParamInfo[] {new ParamInfo(false, "flag", BTypes.typeBoolean)}, new String[] {"yes"}, false));
        // With one byte parameter, "200" becomes the int 200 in slot 1, while "256" is rejected.
        assertEquals(200, ArgumentParser.extractEntryFuncArgs(
                new ParamInfo[] {new ParamInfo(false, "b", BTypes.typeByte)}, new String[] {"200"}, false)[1]);
        assertThrows(BLangRuntimeException.class, () -> ArgumentParser.extractEntryFuncArgs(
                new ParamInfo[] {new ParamInfo(false, "b", BTypes.typeByte)}, new String[] {"256"}, false));
    }

    @Test
    void serviceTakesItsResourcesAndAnnotations() {
        // The two service types share a name: declared owns the resource and local receives it.
        // The annotation key "svc.res" joins the service name and the resource name, and its value
        // is a function returning the resource's annotation map.
        BServiceType declared = new BServiceType("svc", PKG, 0);
        BServiceType local = new BServiceType("svc", PKG, 0);
        MapValueImpl<String, Object> annotations = new MapValueImpl<>();
        MapValueImpl<String, Object> resourceAnnotation = new MapValueImpl<>();
        resourceAnnotation.put("t:Config", "path");
        annotations.put("svc.res", new FPValue<Object[], Object>(args -> resourceAnnotation, null));
        AttachedFunction[] resources = {new AttachedFunction("res", declared, new BFunctionType(), 0)};
        // The Strand gives setAttachedFuncsAndProcessAnnots a scheduler to run with. The test
        // expects local to keep the very array passed in and its resource to read "path" under
        // "t:Config".
        local.setAttachedFuncsAndProcessAnnots(annotations, new Strand(new Scheduler(1, false)), declared, resources);
        assertSame(resources, local.getAttachedFunctions());
        assertEquals("path", local.getAttachedFunctions()[0].getAnnotation("t:Config"));
    }
}
