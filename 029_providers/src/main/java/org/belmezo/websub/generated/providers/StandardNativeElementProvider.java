/*
 * Fills a NativeElementRepository with seventeen fixed native function definitions for the websub
 * package of the ballerina organisation. Each definition pairs a function name and two TypeKind
 * arrays with the fully qualified name of a class in org.belmezo.net.websub.nativeimpl. The single
 * method registers them one after another through registerNativeFunction and keeps no state, so
 * calling it twice repeats every registration. How a repeated name is handled is decided by the
 * repository.
 */
package org.belmezo.websub.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.belmezo.spi.NativeElementProvider;

/**
 * The class is reached through the NativeElementProvider interface rather than by name here, and
 * the annotation silences warnings about it looking unused.
 */
@SuppressWarnings("unused")
public class StandardNativeElementProvider implements NativeElementProvider {

    /**
     * Calls registerNativeFunction on repo straight away, so a null repo fails with a
     * NullPointerException before anything is registered; entries go in the order listed.
     */
    @Override
    public void populateNatives(NativeElementRepository repo) {
        // Names prefixed with "Listener." or "WebSubHub." are qualified by a receiver type, while
        // bare names such as registerTopicAtHub are module-level. The implementing class is given
        // as a string, so renaming that class is not caught at compile time.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "WebSubHub.getAvailableTopics",
                new TypeKind[]{},
                new TypeKind[]{TypeKind.ARRAY},
                "org.belmezo.net.websub.nativeimpl.GetAvailableTopics")
        );
        // Both kind arrays are empty, as for the start counterpart further down.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "Listener.initWebSubSubscriberServiceEndpoint",
                new TypeKind[]{},
                new TypeKind[]{},
                "org.belmezo.net.websub.nativeimpl.InitWebSubSubscriberServiceEndpoint")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "Listener.retrieveSubscriptionParameters",
                new TypeKind[]{},
                new TypeKind[]{TypeKind.ARRAY},
                "org.belmezo.net.websub.nativeimpl.RetrieveSubscriptionParameters")
        );
        // Kinds are positional: here STRING comes before BOOLEAN, whereas startUpHubService lists
        // BOOLEAN first, so reordering an array changes the signature being described.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "registerTopicAtHub",
                new TypeKind[]{TypeKind.STRING , TypeKind.BOOLEAN},
                new TypeKind[]{TypeKind.OBJECT},
                "org.belmezo.net.websub.nativeimpl.RegisterTopicAtHub")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "WebSubHub.getSubscribers",
                new TypeKind[]{TypeKind.STRING},
                new TypeKind[]{TypeKind.ARRAY},
                "org.belmezo.net.websub.nativeimpl.GetSubscribers")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "Listener.startWebSubSubscriberServiceEndpoint",
                new TypeKind[]{},
                new TypeKind[]{},
                "org.belmezo.net.websub.nativeimpl.StartWebSubSubscriberServiceEndpoint")
        );
        // Three kinds in the first array, BOOLEAN, STRING and OBJECT in that order; stopHubService
        // at the end of the list takes none and yields BOOLEAN.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "startUpHubService",
                new TypeKind[]{TypeKind.BOOLEAN , TypeKind.STRING , TypeKind.OBJECT},
                new TypeKind[]{TypeKind.OBJECT},
                "org.belmezo.net.websub.nativeimpl.StartUpHubService")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "Listener.setTopic",
                new TypeKind[]{TypeKind.STRING , TypeKind.STRING},
                new TypeKind[]{},
                "org.belmezo.net.websub.nativeimpl.SetTopic")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "publishToInternalHub",
                new TypeKind[]{TypeKind.STRING , TypeKind.OBJECT},
                new TypeKind[]{TypeKind.OBJECT},
                "org.belmezo.net.websub.nativeimpl.PublishToInternalHub")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "removeSubscription",
                new TypeKind[]{TypeKind.STRING , TypeKind.STRING},
                new TypeKind[]{},
                "org.belmezo.net.websub.nativeimpl.RemoveSubscription")
        );
        // The only entry that turns a lone OBJECT into an ARRAY; the other ARRAY results come from
        // getters with no or STRING inputs.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "constructByteArray",
                new TypeKind[]{TypeKind.OBJECT},
                new TypeKind[]{TypeKind.ARRAY},
                "org.belmezo.net.websub.nativeimpl.ConstructByteArray")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "unregisterTopicAtHub",
                new TypeKind[]{TypeKind.STRING},
                new TypeKind[]{TypeKind.OBJECT},
                "org.belmezo.net.websub.nativeimpl.UnregisterTopicAtHub")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "validateAndPublishToInternalHub",
                new TypeKind[]{TypeKind.STRING , TypeKind.STRING , TypeKind.OBJECT},
                new TypeKind[]{TypeKind.OBJECT},
                "org.belmezo.net.websub.nativeimpl.ValidateAndPublishToInternalHub")
        );
        // TYPEDESC appears only in this entry.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "Listener.registerWebSubSubscriberService",
                new TypeKind[]{TypeKind.TYPEDESC},
                new TypeKind[]{},
                "org.belmezo.net.websub.nativeimpl.RegisterWebSubSubscriberService")
        );
        // RECORD appears only in this entry, with an empty second array.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "addSubscription",
                new TypeKind[]{TypeKind.RECORD},
                new TypeKind[]{},
                "org.belmezo.net.websub.nativeimpl.AddSubscription")
        );
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "isTopicRegistered",
                new TypeKind[]{TypeKind.STRING},
                new TypeKind[]{TypeKind.BOOLEAN},
                "org.belmezo.net.websub.nativeimpl.IsTopicRegistered")
        );
        // Last registration; adding a native means appending another NativeFunctionDef in the same
        // shape and a matching class name.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina", "websub", "stopHubService",
                new TypeKind[]{},
                new TypeKind[]{TypeKind.BOOLEAN},
                "org.belmezo.net.websub.nativeimpl.StopHubService")
        );
    }
}
