/*
 * GWT RPC servlet at /console/OrchestraManagement that translates the shared engine's maps into
 * the client's serializable rows. Each id lookup goes through found, which turns a missing entry
 * into OrchestraManagementException("Unknown kind: id"). Reads build new M* objects field by
 * field, and state changes write a fixed state string onto the engine object directly. The paged
 * instance query filters, then searches, then sorts, then cuts a page.
 */
package org.ow2.orchestra.console.GWTConsole.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.servlet.annotation.WebServlet;

import org.ow2.orchestra.console.GWTConsole.client.Commons.FilterInstanceProcess;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstance;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstancePage;
import org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity.MInstanceActivity;
import org.ow2.orchestra.console.GWTConsole.client.ListProcess.MProcess;
import org.ow2.orchestra.console.GWTConsole.client.ListProcessActivity.MProcessActivity;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementException;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServices;
import org.ow2.orchestra.console.GWTConsole.client.listJobs.MJob;
import org.ow2.orchestra.console.GWTConsole.client.listMessages.MMessage;
import org.ow2.orchestra.engine.Engine;

@WebServlet("/console/OrchestraManagement")
public class OrchestraManagementServicesImpl extends RemoteServiceServlet implements OrchestraManagementServices {

  /**
   * Fetched once per servlet object; every method reads and writes this one engine.
   */
  private final Engine engine = Engine.get();

  /**
   * Passes a non-null element through unchanged; found(null, "job", "7") throws with the message
   * "Unknown job: 7".
   */
  private static <T> T found(T element, String kind, String id) throws OrchestraManagementException {
    if (element == null) {
      throw new OrchestraManagementException("Unknown " + kind + ": " + id);
    }
    return element;
  }

  /**
   * These lookups are what give each id-based method its "Unknown ..." error for an id the engine
   * lacks.
   */
  private Engine.Process process(String processId) throws OrchestraManagementException {
    return found(engine.processes.get(processId), "process", processId);
  }

  private Engine.Instance instance(String instanceId) throws OrchestraManagementException {
    return found(engine.instances.get(instanceId), "instance", instanceId);
  }

  /**
   * The copy takes only the fields the client rows declare.
   */
  private static MProcess toMProcess(Engine.Process process) {
    MProcess result = new MProcess();
    result.id = process.id;
    result.state = process.state;
    return result;
  }

  private static MInstance toMInstance(Engine.Instance instance) {
    MInstance result = new MInstance();
    result.id = instance.id;
    result.processId = instance.processId;
    result.state = instance.state;
    return result;
  }

  /**
   * Read failures come back with the path and the IOException text; other exceptions are not
   * caught.
   */
  @Override
  public void deployToOrchestra(String pathToSerFile) throws OrchestraManagementException {
    try {
      engine.deploy(pathToSerFile);
    } catch (IOException e) {
      throw new OrchestraManagementException("Cannot read " + pathToSerFile + ": " + e);
    }
  }

  /**
   * No state filter is applied, so undeployed and retired processes are listed as well.
   */
  @Override
  public List<MProcess> getProcesses() {
    List<MProcess> processes = new ArrayList<>();
    for (Engine.Process process : engine.processes.values()) {
      processes.add(toMProcess(process));
    }
    return processes;
  }

  @Override
  public MProcess getProcess(String processId) throws OrchestraManagementException {
    return toMProcess(process(processId));
  }

  /**
   * The process stays in the map with the new state, so getProcess still finds it; only
   * removeProcess deletes it.
   */
  @Override
  public void undeployFromOrchestra(String processDefId) throws OrchestraManagementException {
    process(processDefId).state = "UNDEPLOYED";
  }

  /**
   * A null processDefId lists every instance; otherwise the id must equal the instance's processId
   * exactly.
   */
  @Override
  public List<MInstance> getInstances(String processDefId) {
    List<MInstance> instances = new ArrayList<>();
    for (Engine.Instance instance : engine.instances.values()) {
      if (processDefId == null || processDefId.equals(instance.processId)) {
        instances.add(toMInstance(instance));
      }
    }
    return instances;
  }

  @Override
  public MInstance getInstance(String instanceId) throws OrchestraManagementException {
    return toMInstance(instance(instanceId));
  }

  /**
   * Callers must pass 0 <= from <= to. Both ends are clamped to the match count: with 7 matches,
   * from 5 and to 10 give indexes 5 to 7, so two rows and total 7, while from 10 gives an empty
   * page. With from greater than to, subList throws.
   */
  @Override
  public MInstancePage getInstances(int from, int to, String ascColumnSort, boolean columnIsAscending,
      String searchString, FilterInstanceProcess filterInstanceProcess) {
    List<MInstance> instances = new ArrayList<>();
    // A missing filter object means no process filter, as a null processId does.
    for (MInstance instance : getInstances(filterInstanceProcess == null ? null : filterInstanceProcess.processId)) {
      // The search is a case-sensitive substring test on the id only; null turns it off.
      if (searchString == null || instance.id.contains(searchString)) {
        instances.add(instance);
      }
    }
    // Every instance must have a non-null value in the sorted column, because compareTo is called
    // on it.
    instances.sort(new Comparator<MInstance>() {
      @Override
      public int compare(MInstance first, MInstance second) {
        int order = column(first, ascColumnSort).compareTo(column(second, ascColumnSort));
        // Negating the result reverses the order; the sort is stable, so equal keys keep the order
        // in which getInstances listed them.
        return columnIsAscending ? order : -order;
      }
    });
    MInstancePage page = new MInstancePage();
    page.total = instances.size();
    // The page is copied into its own ArrayList, as the field's type requires; subList by itself
    // is only a view of the sorted list.
    page.instances = new ArrayList<>(instances.subList(Math.min(from, page.total), Math.min(to, page.total)));
    return page;
  }

  /**
   * "process" sorts by processId and "state" by state; anything else, null included, sorts by id.
   */
  private static String column(MInstance instance, String column) {
    return "process".equals(column) ? instance.processId : "state".equals(column) ? instance.state : instance.id;
  }

  @Override
  public List<MProcessActivity> getProcessActivities(String processId) throws OrchestraManagementException {
    List<MProcessActivity> activities = new ArrayList<>();
    for (String name : process(processId).activities) {
      MProcessActivity result = new MProcessActivity();
      result.name = name;
      activities.add(result);
    }
    return activities;
  }

  @Override
  public List<MInstanceActivity> getInstanceActivities(String instanceId) throws OrchestraManagementException {
    List<MInstanceActivity> activities = new ArrayList<>();
    for (Engine.Activity activity : instance(instanceId).activities) {
      MInstanceActivity result = new MInstanceActivity();
      result.id = activity.id;
      result.name = activity.name;
      result.state = activity.state;
      activities.add(result);
    }
    return activities;
  }

  /**
   * Searches every instance in turn and returns the first activity whose id matches, so the cost
   * grows with the total activity count.
   */
  @Override
  public MInstanceActivity getActivity(String activityId) throws OrchestraManagementException {
    for (String instanceId : engine.instances.keySet()) {
      for (MInstanceActivity activity : getInstanceActivities(instanceId)) {
        if (activity.id.equals(activityId)) {
          return activity;
        }
      }
    }
    // Reached only when nothing matched; found throws "Unknown activity: id", and the return just
    // satisfies the compiler.
    return found(null, "activity", activityId);
  }

  /**
   * The current state is not checked; any instance found gets the new value.
   */
  @Override
  public void suspendInstance(String instanceId) throws OrchestraManagementException {
    instance(instanceId).state = "SUSPENDED";
  }

  @Override
  public void resumeInstance(String instanceId) throws OrchestraManagementException {
    instance(instanceId).state = "RUNNING";
  }

  @Override
  public void exitInstance(String instanceId) throws OrchestraManagementException {
    instance(instanceId).state = "EXITED";
  }

  /**
   * The lookup comes first so that an unknown id throws instead of silently removing nothing. The
   * same holds for removeProcess, which leaves that process's instances in place.
   */
  @Override
  public void removeInstance(String instanceId) throws OrchestraManagementException {
    engine.instances.remove(instance(instanceId).id);
  }

  @Override
  public void removeProcess(String processId) throws OrchestraManagementException {
    engine.processes.remove(process(processId).id);
  }

  @Override
  public void retireProcess(String processId) throws OrchestraManagementException {
    process(processId).state = "RETIRED";
  }

  @Override
  public void activateProcess(String processId) throws OrchestraManagementException {
    process(processId).state = "ACTIVE";
  }

  @Override
  public String getSerializedDesignerModel(String processId) throws OrchestraManagementException {
    return process(processId).model;
  }

  /**
   * Every entry of the engine's job map is returned; no test on the exception field is made here.
   */
  @Override
  public List<MJob> getJobsWithException() {
    List<MJob> jobs = new ArrayList<>();
    for (Engine.Job job : engine.jobs.values()) {
      MJob result = new MJob();
      result.id = job.id;
      result.instanceId = job.instanceId;
      result.exception = job.exception;
      jobs.add(result);
    }
    return jobs;
  }

  /**
   * Only the client's job id is used: it is checked to exist, then the engine retries the job
   * stored under it.
   */
  @Override
  public void retryJob(MJob job) throws OrchestraManagementException {
    engine.retry(found(engine.jobs.get(job.id), "job", job.id).id);
  }

  @Override
  public List<MMessage> getPendingMessages() {
    List<MMessage> messages = new ArrayList<>();
    for (Engine.Message message : engine.messages.values()) {
      MMessage result = new MMessage();
      result.id = message.id;
      result.processId = message.processId;
      result.body = message.body;
      messages.add(result);
    }
    return messages;
  }

  /**
   * Only message.id is used; the other fields of the client's copy are ignored.
   */
  @Override
  public void removePendingMessage(MMessage message) throws OrchestraManagementException {
    engine.messages.remove(found(engine.messages.get(message.id), "message", message.id).id);
  }

}
