/*
 * Builds each service-alliance request from its command and tags it with a fixed id that tells the
 * calls apart. It registers this handler as the callback before running the request. The category
 * and provider listings read the current community id from CommunityHelper when they are called.
 * The class is abstract, so a subclass must exist to handle the replies arriving through
 * RequestHandler.
 */
package com.taltevo.android.vendor.modual.servicealliance;

import android.app.Activity;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.servicealliance.rest.AddRequestRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.AddServiceAllianceEventRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetCustomRequestTemplateRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetServiceAllianceEnterpriseListRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.ListServiceAllianceCategoriesRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.ListServiceAllianceProvidersRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.yellowPage.AddServiceAllianceEventCommand;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceCategoriesCommand;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersCommand;
import com.taltevo.rest.user.AddRequestCommand;
import com.taltevo.rest.user.GetCustomRequestTemplateCommand;
import com.taltevo.rest.user.RequestAttachmentsDTO;

import java.util.List;

/**
 * The service alliance's requests, sent through the host screen: a category's child categories (id 2) and providers
 * (id 3), a provider's request form template (id 1000) and a filled request (id 999), the providers that take
 * events (id 1002) and a new event (id 1003).
 */
public abstract class ServiceAllianceHandler extends RequestHandler {

    public ServiceAllianceHandler(Activity activity) {
        super(activity);
    }

    public void listServiceAllianceCategories(long parentId) {
        // Leaves the command's third value null. The enterprise list below fills that same place
        // with a category id; both calls use the current community.
        send(new ListServiceAllianceCategoriesRequest(activity, new ListServiceAllianceCategoriesCommand(CommunityHelper.getCommunityId(), parentId, null)), 2);
    }

    public void getServiceAllianceEnterpriseList(long parentId, long categoryId) {
        // Reuses the categories command type with a category id set, but sends it through a
        // different request class and reply id.
        send(new GetServiceAllianceEnterpriseListRequest(activity, new ListServiceAllianceCategoriesCommand(CommunityHelper.getCommunityId(), parentId, categoryId)), 3);
    }

    public void getCustomRequestTemplate(String templateType) {
        GetCustomRequestTemplateCommand command = new GetCustomRequestTemplateCommand();
        command.setTemplateType(templateType);
        // Only the template type is set on the command.
        send(new GetCustomRequestTemplateRequest(activity, command), 1000);
    }

    public void addCustomRequest(String requestJson, String templateType, String ownerType, Long ownerId, long parentId,
            Long categoryId, long creatorOrganizationId, Long serviceAllianceId, List<RequestAttachmentsDTO> attachments) {
        // Arguments pass into the command constructor in the same order. Reordering either
        // signature would silently swap same-typed values such as ownerId, categoryId and
        // serviceAllianceId.
        send(new AddRequestRequest(activity, new AddRequestCommand(requestJson, templateType, ownerType, ownerId, parentId,
                categoryId, creatorOrganizationId, serviceAllianceId, attachments)), 999);
    }

    public void getServiceAllianceProviders(long ownerId) {
        send(new ListServiceAllianceProvidersRequest(activity, new ListServiceAllianceProvidersCommand(ownerId)), 1002);
    }

    public void addServiceAllianceEvent(AddServiceAllianceEventCommand command) {
        send(new AddServiceAllianceEventRequest(activity, command), 1003);
    }

    private void send(RestRequestBase request, int id) {
        // The id and callback are set before the request runs, so the reply comes back to this
        // handler carrying the id that identifies the call.
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
