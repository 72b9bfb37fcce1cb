package org.ow2.orchestra.engine;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in of the Orchestra BPEL engine, not the engine: in memory, one per JVM. Its port, this servlet:
 * POST ?deploy=PATH deploys a model file (process id, then an activity a line), POST ?process=ID sends a message.
 */
@WebServlet("/engine")
public class Engine extends HttpServlet {

  public static class Process {
    public String id;
    public String state = "ACTIVE";
    public String model;
    public List<String> activities;
  }

  public static class Activity {
    public String id;
    public String name;
    public String state = "WAITING";
  }

  public static class Instance {
    public String id;
    public String processId;
    public String state;
    public List<Activity> activities = new ArrayList<>();
  }

  public static class Job {
    public String id;
    public String instanceId;
    public String exception;
    int activity;
  }

  public static class Message {
    public String id;
    public String processId;
    public String body;
  }

  private static final Engine ENGINE = new Engine();

  public final Map<String, Process> processes = new LinkedHashMap<>();

  public final Map<String, Instance> instances = new LinkedHashMap<>();

  public final Map<String, Job> jobs = new LinkedHashMap<>();

  public final Map<String, Message> messages = new LinkedHashMap<>();

  private int counter;

  public static Engine get() {
    return ENGINE;
  }

  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
    // Read first, so that a form's body stays the message
    String body = request.getReader().lines().collect(Collectors.joining("\n"));
    String path = request.getParameter("deploy");
    response.getWriter().write(path != null ? ENGINE.deploy(path) : ENGINE.send(request.getParameter("process"), body));
  }

  public synchronized String deploy(String path) throws IOException {
    List<String> lines = Files.readAllLines(Paths.get(path));
    Process process = new Process();
    process.id = lines.get(0);
    process.model = String.join("\n", lines);
    process.activities = lines.subList(1, lines.size());
    processes.put(process.id, process);
    return process.id;
  }

  public synchronized String send(String processId, String body) {
    Process process = processes.get(processId);
    if (process == null || !"ACTIVE".equals(process.state)) {
      Message message = new Message();
      message.id = String.valueOf(++counter);
      message.processId = processId;
      message.body = body;
      messages.put(message.id, message);
      return message.id;
    }
    Instance instance = new Instance();
    instance.id = processId + "-" + ++counter;
    instance.processId = processId;
    for (String name : process.activities) {
      Activity activity = new Activity();
      activity.id = instance.id + "." + instance.activities.size();
      activity.name = name;
      instance.activities.add(activity);
    }
    instances.put(instance.id, instance);
    run(instance, 0);
    return instance.id;
  }

  public synchronized void retry(String jobId) {
    Job job = jobs.remove(jobId);
    run(instances.get(job.instanceId), job.activity);
  }

  private void run(Instance instance, int from) {
    instance.state = "RUNNING";
    for (int i = from; i < instance.activities.size(); i++) {
      Activity activity = instance.activities.get(i);
      if (activity.name.startsWith("invoke ")) {
        try {
          new URL(activity.name.substring(7)).openStream().close();
        } catch (IOException e) {
          activity.state = "FAILED";
          Job job = new Job();
          job.id = String.valueOf(++counter);
          job.instanceId = instance.id;
          job.exception = e.toString();
          job.activity = i;
          jobs.put(job.id, job);
          return;
        }
      }
      activity.state = "FINISHED";
    }
    instance.state = "FINISHED";
  }

}
