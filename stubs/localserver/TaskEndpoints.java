// Part of the local server stand-in (see LocalServer): custom tasks with their child tasks (detail, mark done), the
// reminders' SMS templates, and general tasks' auto-transfer settings (when a task passes on by itself, and its
// deadline after that), by task.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TaskEndpoints {
    private static final byte STATUS_FINISHED = 2;
    private final Map<Long, Map<String, Object>> autoTransfers = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> tasks = new LinkedHashMap<>();
    private final Map<Long, List<Long>> children = new LinkedHashMap<>();
    private final List<Map<String, Object>> smsTemplates = new ArrayList<>();
    private final LocalServer server;

    TaskEndpoints(LocalServer server) {
        this.server = server;
        server.on("/generalTask/listSmsTemplates", call -> {
            synchronized (this) {
                return new ArrayList<>(smsTemplates);
            }
        });
        server.on("/generalTask/getGeneralTaskDetail", call -> detail(Long.parseLong(call.required("taskId"))));
        server.on("/generalTask/completeGeneralTask", call -> {
            long id = Long.parseLong(call.required("taskId"));
            synchronized (this) {
                Map<String, Object> task = tasks.get(id);
                if (task == null || Byte.valueOf(STATUS_FINISHED).equals(task.get("status"))) {
                    throw new LocalServer.ApiError(409, "the task is done already");
                }
                task.put("status", STATUS_FINISHED);
            }
            return detail(id);
        });
        server.on("/generalTask/getAutoTransfer", call -> {
            synchronized (this) {
                return autoTransfers.get(Long.parseLong(call.required("taskId")));
            }
        });
        server.on("/generalTask/setAutoTransfer", call -> {
            long taskId = Long.parseLong(call.required("taskId"));
            long transferTime = Long.parseLong(call.required("transferTime"));
            long deadline = call.longParam("deadline", 0L);
            if (transferTime <= 0 || (deadline > 0 && deadline <= transferTime)) {
                throw new LocalServer.ApiError(400, "the deadline must come after the transfer time");
            }
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("taskId", taskId);
            setting.put("transferTime", transferTime);
            setting.put("deadline", deadline);
            synchronized (this) {
                autoTransfers.put(taskId, setting);
            }
            return setting;
        });
        server.on("/generalTask/cancelAutoTransfer", call -> {
            synchronized (this) {
                autoTransfers.remove(Long.parseLong(call.required("taskId")));
            }
            return null;
        });
    }

    /** Adds a custom task with child tasks of the given titles; returns its id. */
    public synchronized long addTask(String title, String content, String... childTitles) {
        long id = newTask(title, content);
        List<Long> ids = new ArrayList<>();
        for (String child : childTitles) {
            ids.add(newTask(child, null));
        }
        children.put(id, ids);
        return id;
    }

    public synchronized void addSmsTemplate(String code, String content) {
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("code", code);
        template.put("content", content);
        smsTemplates.add(template);
    }

    public synchronized boolean isDone(long taskId) {
        return Byte.valueOf(STATUS_FINISHED).equals(tasks.get(taskId).get("status"));
    }

    private long newTask(String title, String content) {
        long id = server.newId();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", id);
        task.put("title", title);
        task.put("content", content);
        task.put("taskType", (byte) 1);
        task.put("status", (byte) 1);
        tasks.put(id, task);
        return id;
    }

    private synchronized Map<String, Object> detail(long id) throws LocalServer.ApiError {
        if (!tasks.containsKey(id)) {
            throw new LocalServer.ApiError(404, "no such task");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("task", tasks.get(id));
        List<Object> list = new ArrayList<>();
        for (Long child : children.getOrDefault(id, new ArrayList<>())) {
            list.add(tasks.get(child));
        }
        detail.put("children", list);
        return detail;
    }

    public synchronized Map<String, Object> autoTransfer(long taskId) {
        return autoTransfers.get(taskId);
    }
}
