/*
 * Builds the XML message for a synchronous bus call in two serialization passes. The request's
 * provider payload and ids go into a ServiceInvocationSpecification, which is serialized to an XML
 * string. That string then becomes the bus request of an InvokeService, and the outer wrapper is
 * serialized again. No state is kept between calls, and each build gets a freshly generated
 * process id in its response receiver.
 */
package se.draravan.skola24.communication;

import java.math.BigInteger;
import java.util.UUID;

import se.draravan.skola24.communication.models.csb.generated.ConsumerEndpoint;
import se.draravan.skola24.communication.models.csb.generated.Endpoint;
import se.draravan.skola24.communication.models.csb.generated.InvokeService;
import se.draravan.skola24.communication.models.csb.generated.InvokeService_CC;
import se.draravan.skola24.communication.models.csb.generated.ServiceInvocationSpecification;
import se.draravan.skola24.communication.models.csb.generated.ServiceInvocationSpecification_CC;
import se.draravan.skola24.communication.models.csb.generated.ServiceSpecification;
import se.draravan.skola24.communication.requests.CsbRequest;

public class ServiceInvocationMessageBuilder {
    public String build(CsbRequest csbRequest)
            throws SerializationException {
        // The inner specification is serialized first because its XML text is what the outer
        // InvokeService carries in its bus request field.
        return getInvokeServiceXml(getServiceInvocationSpecification(csbRequest));
    }

    /**
     * Takes an already serialized specification string, not an object, and returns the serialized
     * InvokeService_CC wrapper around it.
     */
    private String getInvokeServiceXml(String invokeService) throws SerializationException {
        InvokeService invoke = new InvokeService();

        invoke.setBusRequest(invokeService);
        invoke.setSecurityContextId("");

        InvokeService_CC csbCC = new InvokeService_CC();
        csbCC.setInvokeService(invoke);

        String xml = Serialization.serialize(csbCC);
        return xml;
    }

    private String getServiceInvocationSpecification(CsbRequest csbRequest)
            throws SerializationException {

        ServiceInvocationSpecification csbInvoke = createServiceInvocationSpecification(csbRequest);
        ServiceInvocationSpecification_CC csbInvokeCC = new ServiceInvocationSpecification_CC();
        csbInvokeCC.setServiceInvocationSpecification(csbInvoke);

        // Create the request xml using the generated classes and their setters/getters.
        String xml = Serialization.serialize(csbInvokeCC);

        return xml;
    }

    private ServiceInvocationSpecification createServiceInvocationSpecification(CsbRequest csbRequest)
            throws SerializationException {

        Endpoint receiver = createEndpoint();
        BigInteger sequenceNr = getSequenceNumber();
        // Each id is turned to text with toString, so a null service, provider or provider
        // instance id fails here with a NullPointerException before anything is serialized.
        String data = csbRequest.getProviderRequestString();

        String serviceId = csbRequest.getServiceId().toString();
        String providerId = csbRequest.getProviderId().toString();
        String providerInstanceId = csbRequest.getProviderInstanceId().toString();

        ServiceSpecification serviceSpec = new ServiceSpecification();
        serviceSpec.setServiceId(serviceId);
        serviceSpec.setProviderId(providerId);
        serviceSpec.setProviderInstanceId(providerInstanceId);

        ServiceInvocationSpecification csbInvoke = new ServiceInvocationSpecification();
        csbInvoke.setServiceSpecification(serviceSpec);
        // The invocation is always marked synchronous, with the endpoint from createEndpoint as
        // its response receiver.
        csbInvoke.setSynchronous(true);
        csbInvoke.setResponseReceiver(receiver);
        csbInvoke.setSequenceNumber(sequenceNr);
        csbInvoke.setData(data);

        return csbInvoke;
    }

    private BigInteger getSequenceNumber() {
        // Every invocation gets sequence number zero.
        return BigInteger.valueOf(0);
    }

    private UUID getConsumerId() {
        return UUID.fromString("00000000-0000-0000-0000-000000000000");
    }

    private UUID getProcessId() {
        // A new random UUID on each call, so two builds never share a process id except by chance.
        return UUID.randomUUID();
    }

    private Endpoint createEndpoint() {

        UUID consumerId = getConsumerId();
        UUID processId = getProcessId();

        ConsumerEndpoint consumerEP = new ConsumerEndpoint();

        consumerEP.setConsumerId(consumerId.toString());
        consumerEP.setProcessId(processId.toString());

        Endpoint endpoint = new Endpoint();
        endpoint.setConsumerEndpoint(consumerEP);

        return endpoint;
    }
}
