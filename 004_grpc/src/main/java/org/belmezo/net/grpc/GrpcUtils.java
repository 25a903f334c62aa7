/*
 * Converts between protobuf descriptors, dynamic messages and the module's values, and holds glue
 * shared by the client and server natives. fileDescriptor decodes hex FileDescriptorProtos and
 * build links them to their imports. method turns a descriptor into a gRPC method with dynamic
 * marshallers, and toMessage and fromMessage map records and wrapper values in both directions.
 * error maps gRPC status codes to the module's error reasons. newHeaders, entries and toMetadata
 * move headers between Metadata and Headers objects, and invoke finds and calls a service resource
 * by name.
 */
package org.belmezo.net.grpc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.protobuf.AnyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DurationProto;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.Message;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

import ballerina.grpc.grpc_errors;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.protobuf.ProtoUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Shared pieces of the gRPC natives: descriptors from their hex text, messages to and from values,
 * the module's errors, headers and resource calls.
 */
public final class GrpcUtils {
    /**
     * Annotation names that GrpcServer.register looks up on service types.
     */
    public static final String DESCRIPTOR_ANNOTATION = "ballerina/grpc:ServiceDescriptorData";
    public static final String SERVICE_CONFIG_ANNOTATION = "ballerina/grpc:ServiceConfig";
    /**
     * Native-data key of a Headers object's entry map.
     */
    public static final String HEADERS = "headers";
    /**
     * Marker that invoke returns for a missing resource; callers compare it by identity.
     */
    public static final Object NO_RESOURCE = new Object();
    /**
     * Indexed by gRPC status code value; error falls back to index 2 for codes outside the table.
     */
    private static final String[] REASONS = {"UnKnownError", "CancelledError", "UnKnownError",
            "InvalidArgumentError", "DeadlineExceededError", "NotFoundError", "AleadyExistsError",
            "PermissionDeniedError", "ResourceExhaustedError", "FailedPreconditionError", "AbortedError",
            "OutOfRangeError", "UnimplementedError", "InternalError", "UnavailableError", "DataLossError",
            "UnauthenticatedError"};
    /**
     * Imports resolved without descMap: the bundled google/protobuf files, keyed by their file
     * names.
     */
    private static final Map<String, FileDescriptor> WELL_KNOWN = new HashMap<>();

    static {
        for (FileDescriptor fd : new FileDescriptor[] {WrappersProto.getDescriptor(), EmptyProto.getDescriptor(),
                TimestampProto.getDescriptor(), DurationProto.getDescriptor(), StructProto.getDescriptor(),
                AnyProto.getDescriptor()}) {
            WELL_KNOWN.put(fd.getName(), fd);
        }
    }

    // Configuration kept by the global connection pool
    public static volatile MapValue globalPoolConfig;

    private GrpcUtils() {
    }

    /** The file a hex-encoded FileDescriptorProto describes; its imports come from descMap's values or the well-known files. */
    public static FileDescriptor fileDescriptor(String hex, Map<?, ?> descMap) throws Exception {
        // Dependencies are keyed by the name inside each proto, not by descMap's keys.
        Map<String, FileDescriptorProto> deps = new HashMap<>();
        if (descMap != null) {
            for (Object text : descMap.values()) {
                FileDescriptorProto dep = FileDescriptorProto.parseFrom(hexToBytes(String.valueOf(text)));
                deps.put(dep.getName(), dep);
            }
        }
        // built is shared across the recursion, so each imported file is linked once even when
        // several files import it.
        return build(FileDescriptorProto.parseFrom(hexToBytes(hex)), deps, new HashMap<>());
    }

    private static FileDescriptor build(FileDescriptorProto proto, Map<String, FileDescriptorProto> deps,
                                        Map<String, FileDescriptor> built) throws Exception {
        List<FileDescriptor> imports = new ArrayList<>();
        for (String name : proto.getDependencyList()) {
            FileDescriptor dep = built.get(name);
            if (dep == null) {
                // A descMap entry is preferred over a well-known file of the same name.
                dep = deps.containsKey(name) ? build(deps.get(name), deps, built) : WELL_KNOWN.get(name);
                if (dep == null) {
                    throw new IllegalArgumentException("no descriptor for imported file '" + name + "'");
                }
                built.put(name, dep);
            }
            imports.add(dep);
        }
        // buildFrom checks the proto against its imports and throws if a referenced type cannot be
        // found.
        return FileDescriptor.buildFrom(proto, imports.toArray(new FileDescriptor[0]));
    }

    static byte[] hexToBytes(String hex) {
        // Each byte takes two hex digits, so a 6-character string gives 3 bytes; an odd length is
        // rejected, and a non-hex pair fails in parseInt.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("descriptor is not a hex string");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static MethodDescriptor<DynamicMessage, DynamicMessage> method(Descriptors.MethodDescriptor md) {
        // The call shape follows both flags. Neither flag gives UNARY, client only gives
        // CLIENT_STREAMING, server only gives SERVER_STREAMING, and both give BIDI_STREAMING.
        MethodDescriptor.MethodType type = md.isClientStreaming()
                ? (md.isServerStreaming() ? MethodDescriptor.MethodType.BIDI_STREAMING
                : MethodDescriptor.MethodType.CLIENT_STREAMING)
                : (md.isServerStreaming() ? MethodDescriptor.MethodType.SERVER_STREAMING
                : MethodDescriptor.MethodType.UNARY);
        // The marshallers parse with the input and output default instances, so messages arrive as
        // DynamicMessage of the right type.
        return MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder().setType(type)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(md.getService().getFullName(), md.getName()))
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(md.getInputType())))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(md.getOutputType())))
                .build();
    }

    private static boolean isWrapper(Descriptor d) {
        // Recognised by shape: a google.protobuf message whose name ends in Value and whose single
        // field is named value, such as StringValue or Int64Value.
        return d.getFile().getPackage().equals("google.protobuf") && d.getFields().size() == 1
                && d.getFields().get(0).getName().equals("value") && d.getName().endsWith("Value");
    }

    /** A message of type d from a value: string, int, float and boolean go into wrapper types, records into messages. */
    @SuppressWarnings("rawtypes")
    public static DynamicMessage toMessage(Descriptor d, Object value) {
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(d);
        if (isWrapper(d)) {
            FieldDescriptor field = d.getFields().get(0);
            // A null value gives a wrapper whose field keeps its default.
            return value == null ? builder.build() : builder.setField(field, toField(field, value)).build();
        }
        if (value == null) {
            return builder.build();
        }
        // Any Map is accepted; fields that are missing or nil in it stay unset.
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("a '" + d.getName() + "' message needs a record value");
        }
        Map map = (Map) value;
        for (FieldDescriptor field : d.getFields()) {
            Object fieldValue = map.get(field.getName());
            if (fieldValue == null) {
                continue;
            }
            if (field.isRepeated()) {
                // A repeated field must hold an ArrayValue, and each element is converted on its
                // own.
                ArrayValue array = (ArrayValue) fieldValue;
                for (int i = 0; i < array.size(); i++) {
                    builder.addRepeatedField(field, toField(field, array.get(i)));
                }
            } else {
                builder.setField(field, toField(field, fieldValue));
            }
        }
        return builder.build();
    }

    private static Object toField(FieldDescriptor field, Object value) {
        switch (field.getJavaType()) {
            case INT:
                // INT and LONG both use anyToInt's 64-bit result; INT narrows by cast, so
                // 4294967297 becomes 1.
                return (int) TypeChecker.anyToInt(value);
            case LONG:
                return TypeChecker.anyToInt(value);
            case FLOAT:
                return (float) TypeChecker.anyToFloat(value);
            case DOUBLE:
                return TypeChecker.anyToFloat(value);
            case BOOLEAN:
                // Cast directly, so the value must already be a Boolean.
                return (Boolean) value;
            case BYTE_STRING:
                return ByteString.copyFrom(((ArrayValue) value).getBytes());
            case ENUM:
                // An unknown enum name yields null from findValueByName.
                return field.getEnumType().findValueByName(String.valueOf(value));
            case MESSAGE:
                return toMessage(field.getMessageType(), value);
            default:
                // STRING and any remaining type fall back to String.valueOf of the value.
                return String.valueOf(value);
        }
    }

    /** The value a message carries: a wrapper's plain value, nil for Empty, or a map of its fields. */
    public static Object fromMessage(Message message) {
        Descriptor d = message.getDescriptorForType();
        if (isWrapper(d)) {
            FieldDescriptor field = d.getFields().get(0);
            return fromField(field, message.getField(field));
        }
        // Empty carries nothing and maps to nil.
        if (d.getFullName().equals("google.protobuf.Empty")) {
            return null;
        }
        MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        for (FieldDescriptor field : d.getFields()) {
            if (field.isRepeated()) {
                ArrayValue array = new ArrayValue(new BArrayType(BTypes.typeAnydata));
                for (int i = 0; i < message.getRepeatedFieldCount(field); i++) {
                    array.append(fromField(field, message.getRepeatedField(field, i)));
                }
                map.put(field.getName(), array);
            } else if (field.getJavaType() != FieldDescriptor.JavaType.MESSAGE || message.hasField(field)) {
                map.put(field.getName(), fromField(field, message.getField(field)));
            }
        }
        return map;
    }

    private static Object fromField(FieldDescriptor field, Object value) {
        switch (field.getJavaType()) {
            case INT:
                // int32 widens to the module's 64-bit int and float to double; long, double,
                // boolean and string values pass through as they are.
                return ((Integer) value).longValue();
            case FLOAT:
                return ((Float) value).doubleValue();
            case BYTE_STRING:
                return new ArrayValue(((ByteString) value).toByteArray());
            case ENUM:
                return ((Descriptors.EnumValueDescriptor) value).getName();
            case MESSAGE:
                return fromMessage((Message) value);
            default:
                return value;
        }
    }

    /** The module's error for a gRPC status, with the status description as its message. */
    public static ErrorValue error(Status status) {
        // Without a description, the code's name becomes the message, such as "NOT_FOUND".
        String message = status.getDescription() != null ? status.getDescription() : status.getCode().name();
        return error(status.getCode().value(), message);
    }

    public static ErrorValue error(int code, String message) {
        // Code 5 gives "{ballerina/grpc}NotFoundError"; a negative or too-large code uses the
        // reason at index 2.
        String reason = "{ballerina/grpc}" + REASONS[code >= 0 && code < REASONS.length ? code : 2];
        return (ErrorValue) grpc_errors.prepareError(newStrand(), reason, true, message, true, null, false);
    }

    public static ErrorValue error(Throwable e) {
        if (e instanceof ErrorValue) {
            return (ErrorValue) e;
        }
        // Other throwables become INTERNAL errors, using toString when there is no message.
        return error(Status.Code.INTERNAL.value(), e.getMessage() != null ? e.getMessage() : e.toString());
    }

    public static Strand newStrand() {
        // Each call makes a new strand on its own one-thread scheduler.
        return new Strand(new Scheduler(1, false));
    }

    public static ObjectValue newObject(String name) {
        // Creates a module object of the named type, such as Caller or Headers, with no
        // constructor arguments.
        return ValueCreator.getValueCreator("ballerina/grpc").createObjectValue(name, new Scheduler(1, false),
                null, null, new Object[0]);
    }

    /** The entries of a Headers object: lower-case names, each with its values in order. */
    @SuppressWarnings("unchecked")
    public static Map<String, List<String>> entries(ObjectValue headers) {
        // Locking the Headers object makes the lazy creation happen once; the map itself is
        // returned unguarded.
        synchronized (headers) {
            Map<String, List<String>> entries = (Map<String, List<String>>) headers.getNativeData(HEADERS);
            if (entries == null) {
                entries = new LinkedHashMap<>();
                headers.addNativeData(HEADERS, entries);
            }
            return entries;
        }
    }

    public static ObjectValue newHeaders(Metadata metadata) {
        ObjectValue headers = newObject("Headers");
        Map<String, List<String>> entries = entries(headers);
        if (metadata != null) {
            for (String key : metadata.keys()) {
                // Keys ending in -bin are skipped because they need a binary marshaller; every
                // other key keeps all its values in arrival order.
                if (!key.endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
                    Iterable<String> values = metadata.getAll(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER));
                    List<String> list = new ArrayList<>();
                    values.forEach(list::add);
                    entries.put(key, list);
                }
            }
        }
        return headers;
    }

    public static Metadata toMetadata(Object headers) {
        Metadata metadata = new Metadata();
        if (headers instanceof ObjectValue) {
            for (Map.Entry<String, List<String>> entry : entries((ObjectValue) headers).entrySet()) {
                // Metadata.Key.of lower-cases the name and rejects an invalid header name,
                // including one ending in -bin with this ASCII marshaller.
                Metadata.Key<String> key = Metadata.Key.of(entry.getKey(), Metadata.ASCII_STRING_MARSHALLER);
                for (String value : entry.getValue()) {
                    metadata.put(key, value);
                }
            }
        }
        return metadata;
    }

    /**
     * Calls a resource of a service with the given values, each followed by its presence flag;
     * values past the resource's parameters are left out. NO_RESOURCE when the service has none.
     */
    public static Object invoke(ObjectValue service, String name, Object... values) {
        AttachedFunction function = null;
        AttachedFunction[] functions = service.getType().getAttachedFunctions();
        // If several attached functions share the name, the last one wins.
        for (int i = 0; functions != null && i < functions.length; i++) {
            if (functions[i].getName().equals(name)) {
                function = functions[i];
            }
        }
        if (function == null) {
            return NO_RESOURCE;
        }
        // Extra values are dropped. Caller, request and headers passed to a resource with two
        // parameters become four arguments: caller, true, request, true.
        int count = Math.min(values.length, function.getParameterType().length);
        Object[] args = new Object[count * 2];
        for (int i = 0; i < count; i++) {
            args[2 * i] = values[i];
            args[2 * i + 1] = true;
        }
        // The result is returned as is and may be an ErrorValue, which dispatch turns into a
        // failure.
        return service.call(newStrand(), name, args);
    }
}
