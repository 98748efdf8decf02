// Part of the local server stand-in (see LocalServer): general forms (their fields, the module they belong to and
// whether leaving one keeps a draft), the user's drafts and filled-in forms, the forms of flow cases' current nodes,
// and the limit on how many forms of a module the user may submit.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FormEndpoints {
    private final Map<Long, Map<String, Object>> forms = new LinkedHashMap<>();
    /** A form value: its form, its fields (those of the form's version it was filled in) and the values by field name. */
    private final Map<Long, Map<String, Object>> values = new LinkedHashMap<>();
    /** The draft value of each form. */
    private final Map<Long, Long> drafts = new LinkedHashMap<>();
    private final Map<Long, Long> nodeForms = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> limits = new LinkedHashMap<>();
    private final LocalServer server;

    FormEndpoints(LocalServer server) {
        this.server = server;
        server.on("/generalFormV2/getGeneralFormByIdWithBusinessData", call -> formWithDraft(form(Long.parseLong(call.required("formId")))));
        server.on("/flow/getCurrentNodeForm", call -> {
            Long formId = nodeForms.get(Long.parseLong(call.required("flowCaseId")));
            if (formId == null) {
                throw new LocalServer.ApiError(404, "the flow case has no form at its node");
            }
            return formWithDraft(form(formId));
        });
        server.on("/generalFormV2/getGeneralFormValueById", call -> valueDTO(value(Long.parseLong(call.required("formValueId")))));
        server.on("/generalFormV2/postGeneralFormDraftValues", call -> {
            Map<String, Object> form = form(Long.parseLong(call.required("formId")));
            Long draftId = drafts.get((Long) form.get("id"));
            Map<String, Object> draft = draftId == null ? newValue(form) : value(draftId);
            draft.put("values", typed(call));
            drafts.put((Long) form.get("id"), (Long) draft.get("id"));
            return valueDTO(draft);
        });
        server.on("/generalFormV2/postGeneralFormValues", call -> {
            Map<String, Object> form = form(Long.parseLong(call.required("formId")));
            // the draft, if the form was filled from one, becomes the form value
            Long draftId = drafts.remove((Long) form.get("id"));
            Map<String, Object> value = draftId == null ? newValue(form) : value(draftId);
            value.put("values", typed(call));
            value.put("submitted", true);
            return valueDTO(value);
        });
        server.on("/generalFormV2/replaceGeneralForm", call -> {
            Map<String, Object> value = value(Long.parseLong(call.required("formValueId")));
            value.put("formFields", form((Long) value.get("formId")).get("formFields"));
            value.put("values", new LinkedHashMap<String, String>());
            return valueDTO(value);
        });
        server.on("/generalFormV2/checkGeneralFormLimit", call -> {
            long moduleId = Long.parseLong(call.required("moduleId"));
            Map<String, Object> limit = limits.get(moduleId);
            Map<String, Object> answer = LocalServer.object();
            answer.put("flag", limit != null && submitted(moduleId).size() >= (Integer) limit.get("max") ? 1 : 0);
            if (limit != null) {
                answer.put("title", limit.get("title"));
                answer.put("content", limit.get("content"));
            }
            return answer;
        });
    }

    /** What was typed: each field's name and value, as the command's list items send them. */
    private static Map<String, String> typed(LocalServer.Call call) {
        return call.listed("formFields", "fieldName", "fieldValue");
    }

    private Map<String, Object> form(long formId) throws LocalServer.ApiError {
        Map<String, Object> form = forms.get(formId);
        if (form == null) {
            throw new LocalServer.ApiError(404, "no such form");
        }
        return form;
    }

    private Map<String, Object> value(long valueId) throws LocalServer.ApiError {
        Map<String, Object> value = values.get(valueId);
        if (value == null) {
            throw new LocalServer.ApiError(404, "no such form value");
        }
        return value;
    }

    private Map<String, Object> newValue(Map<String, Object> form) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("id", server.newId());
        value.put("formId", form.get("id"));
        value.put("formFields", form.get("formFields"));
        value.put("values", new LinkedHashMap<String, String>());
        values.put((Long) value.get("id"), value);
        return value;
    }

    /** The form's fields, each with its value in the given form value (or none). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> filled(Object fields, Map<String, Object> value) {
        Map<String, String> typed = value == null ? new LinkedHashMap<>() : (Map<String, String>) value.get("values");
        List<Map<String, Object>> filled = new ArrayList<>();
        for (Map<String, Object> field : (List<Map<String, Object>>) fields) {
            Map<String, Object> copy = new LinkedHashMap<>(field);
            copy.put("fieldValue", typed.get((String) field.get("fieldName")));
            filled.add(copy);
        }
        return filled;
    }

    private Map<String, Object> formWithDraft(Map<String, Object> form) {
        Long draftId = drafts.get((Long) form.get("id"));
        Map<String, Object> draft = draftId == null ? null : values.get(draftId);
        Map<String, Object> dto = new LinkedHashMap<>(form);
        dto.put("formValueId", draftId);
        dto.put("formFields", filled(form.get("formFields"), draft));
        return dto;
    }

    private Map<String, Object> valueDTO(Map<String, Object> value) {
        Map<String, Object> form = forms.get((Long) value.get("formId"));
        Map<String, Object> dto = new LinkedHashMap<>();
        for (String key : new String[] {"moduleId", "moduleType", "organizationId", "editLayoutType"}) {
            dto.put(key, form.get(key));
        }
        dto.put("id", value.get("id"));
        dto.put("formId", value.get("formId"));
        // a value filled in an older version of its form may be moved to the latest one
        dto.put("formReplaceType", value.get("formFields") == form.get("formFields") ? 0 : 1);
        dto.put("formFields", filled(value.get("formFields"), value));
        return dto;
    }

    private List<Map<String, Object>> submitted(long moduleId) {
        List<Map<String, Object>> submitted = new ArrayList<>();
        for (Map<String, Object> value : values.values()) {
            if (Boolean.TRUE.equals(value.get("submitted")) && Long.valueOf(moduleId).equals(forms.get((Long) value.get("formId")).get("moduleId"))) {
                submitted.add(value);
            }
        }
        return submitted;
    }

    /** A field of a form: its name, GeneralFormFieldType code and whether it must be filled. */
    public static Map<String, Object> field(String name, String type, boolean required) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("fieldName", name);
        field.put("fieldType", type);
        field.put("requiredFlag", required ? 1 : 0);
        return field;
    }

    /** Adds a form of a module with its fields and draft type (GeneralFormSupportDraftType code); returns its id. */
    public synchronized long addForm(long moduleId, byte supportDraftType, List<Map<String, Object>> fields) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("id", server.newId());
        form.put("moduleId", moduleId);
        form.put("moduleType", "any-module");
        form.put("supportDraftType", supportDraftType);
        form.put("formFields", fields);
        forms.put((Long) form.get("id"), form);
        return (Long) form.get("id");
    }

    /** Makes a form the one to fill in at a flow case's current node. */
    public synchronized void setNodeForm(long flowCaseId, long formId) {
        nodeForms.put(flowCaseId, formId);
    }

    /** Lets the user submit at most max forms of the module; past it the check answers with this title and text. */
    public synchronized void limitSubmissions(long moduleId, int max, String title, String content) {
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("max", max);
        limit.put("title", title);
        limit.put("content", content);
        limits.put(moduleId, limit);
    }

    /** A form submitted earlier with these values, by field name. */
    public synchronized void addSubmitted(long formId, Map<String, String> typed) throws LocalServer.ApiError {
        Map<String, Object> value = newValue(form(formId));
        value.put("values", typed);
        value.put("submitted", true);
    }

    /** The values submitted for the forms of a module, each by field name. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, String>> submittedValues(long moduleId) {
        List<Map<String, String>> typed = new ArrayList<>();
        for (Map<String, Object> value : submitted(moduleId)) {
            typed.add((Map<String, String>) value.get("values"));
        }
        return typed;
    }

    /** The draft kept for a form, by field name, or null. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, String> draft(long formId) {
        Long draftId = drafts.get(formId);
        return draftId == null ? null : (Map<String, String>) values.get(draftId).get("values");
    }
}
