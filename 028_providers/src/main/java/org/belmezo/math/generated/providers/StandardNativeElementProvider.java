/*
 * Registers a fixed table of math functions with the NativeElementRepository passed in, using one
 * method that builds a NativeElementRepository.NativeFunctionDef per function and hands it to
 * repo.registerNativeFunction, 41 times in all. Every definition starts with the same two strings,
 * "ballerina" and "math". They differ only in the function name, two TypeKind arrays and a fully
 * qualified class name written as text. The class keeps no fields, so nothing is shared between
 * calls except the repository argument, and no call's arguments depend on an earlier call.
 */
package org.belmezo.math.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

/**
 * NativeElementProvider for the ballerina/math native functions.
 */
public class StandardNativeElementProvider implements NativeElementProvider {

    /**
     * Meets the NativeElementProvider contract by making one registration call per function, with
     * each definition built inline and its return value unused. Because no state is kept, calling
     * the method twice issues every registration again. Whether the repository rejects, replaces
     * or keeps such duplicates is decided by registerNativeFunction, not here. Each name string
     * appears only once in this method.
     */
    @Override
    public void populateNatives(NativeElementRepository repo) {

        // This is the most common shape in the table: the first array holds one FLOAT and the
        // second holds one FLOAT. 26 of the 41 entries use exactly this pair, for example atan,
        // ceil, sqrt and tan.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "atan", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Atan"));

        // The first array here has two FLOAT entries and the second has one FLOAT. The same shape
        // is used by pow, atan2, nextAfter, hypot and copySign. The name string is kept exactly as
        // written and is not derived from the class text after it.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "iEEEremainder", new TypeKind[]{ TypeKind.FLOAT, TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.IEEERemainder"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "pow", new TypeKind[]{ TypeKind.FLOAT, TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Pow"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "nextUp", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.NextUp"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "asin", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Asin"));

        // This is one INT in and one INT out. Only negateExact and absInt have this single-INT
        // shape.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "negateExact", new TypeKind[]{ TypeKind.INT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.NegateExact"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "ceil", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Ceil"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "toRadians", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.ToRadians"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "exp", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Exp"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "atan2", new TypeKind[]{ TypeKind.FLOAT, TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Atan2"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "sqrt", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Sqrt"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "cosh", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Cosh"));

        // absFloat here and absInt below are two separate entries, each with one fixed pair of
        // arrays. Nothing in this method chooses between them by argument kind. A caller has to
        // name the one whose arrays match.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "absFloat", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.AbsFloat"));

        // This is the only entry whose first array mixes kinds: FLOAT first, then INT. Arrays keep
        // their order, so swapping the two elements would pass a different definition to the
        // repository.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "scalb", new TypeKind[]{ TypeKind.FLOAT, TypeKind.INT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Scalb"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "nextDown", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.NextDown"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "absInt", new TypeKind[]{ TypeKind.INT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.AbsInt"));

        // Two INT entries in and one INT out. floorDiv, randomInRange and floorMod are the only
        // entries with this shape.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "floorDiv", new TypeKind[]{ TypeKind.INT, TypeKind.INT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.FloorDiv"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "floor", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Floor"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "ulp", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Ulp"));

        // The first array is empty, with length zero, rather than null. random is the only
        // registration with no entries in it, while its second array still holds one FLOAT.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "random", new TypeKind[]{  }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Random"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "log10", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Log10"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "cbrt", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Cbrt"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "nextAfter", new TypeKind[]{ TypeKind.FLOAT, TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.NextAfter"));

        // One FLOAT in and one INT out. round and getExponent are the only entries whose second
        // array holds INT while the first holds only FLOAT.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "round", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.Round"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "log", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Log"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "expm1", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Expm1"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "tanh", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Tanh"));

        // This has the same two-INT-to-INT arrays as floorDiv and floorMod. Its class text follows
        // the usual pattern of the name with its first letter capitalised, placed under
        // org.belmezo.stdlib.math.nativeimpl.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "randomInRange", new TypeKind[]{ TypeKind.INT, TypeKind.INT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.RandomInRange"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "hypot", new TypeKind[]{ TypeKind.FLOAT, TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Hypot"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "signum", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Signum"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "acos", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Acos"));

        // floorMod has the same arrays as floorDiv at the line above, so those two entries differ
        // only in their name string and class text.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "floorMod", new TypeKind[]{ TypeKind.INT, TypeKind.INT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.FloorMod"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "rint", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Rint"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "toDegrees", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.ToDegrees"));

        // Here the name string "getExponent" and the simple class name "Exponent" do not match.
        // The class text is a separate literal that must be edited on its own whenever the name
        // changes.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "getExponent", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.INT }, "org.belmezo.stdlib.math.nativeimpl.Exponent"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "cos", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Cos"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "sinh", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Sinh"));

        // sin, like cos and tan around it, uses the common one-FLOAT-to-one-FLOAT arrays. Only its
        // name and class text set it apart from them.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "sin", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Sin"));

        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "log1p", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Log1p"));

        // copySign is the last of the two-FLOAT-to-one-FLOAT entries. Its second array, like every
        // second array in this method, has exactly one element.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "copySign", new TypeKind[]{ TypeKind.FLOAT, TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.CopySign"));

        // This is the final registration. Adding a function means adding another call of this same
        // form. Because the class name is passed as a string literal, the Java compiler does not
        // check that the class exists or is spelled correctly.
        repo.registerNativeFunction(
               new NativeElementRepository.NativeFunctionDef("ballerina", "math", "tan", new TypeKind[]{ TypeKind.FLOAT }, new TypeKind[]{ TypeKind.FLOAT }, "org.belmezo.stdlib.math.nativeimpl.Tan"));

    }
}
