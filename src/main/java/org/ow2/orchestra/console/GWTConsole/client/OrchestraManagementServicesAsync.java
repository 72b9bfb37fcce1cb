/*
 * Client-side counterpart of OrchestraManagementServices that GWT RPC requires. Each synchronous
 * method appears here with the same name and parameter types, its return type moves into a
 * trailing AsyncCallback, and the method itself returns void. Calls return at once, and the
 * server's answer or exception arrives later through the callback.
 */
package org.ow2.orchestra.console.GWTConsole.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.ow2.orchestra.console.GWTConsole.client.Commons.FilterInstanceProcess;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstance;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstancePage;
import org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity.MInstanceActivity;
import org.ow2.orchestra.console.GWTConsole.client.ListProcess.MProcess;
import org.ow2.orchestra.console.GWTConsole.client.ListProcessActivity.MProcessActivity;
import org.ow2.orchestra.console.GWTConsole.client.listJobs.MJob;
import org.ow2.orchestra.console.GWTConsole.client.listMessages.MMessage;

public interface OrchestraManagementServicesAsync {

  /**
   * Void operations report success through onSuccess with a null value; failures, including
   * OrchestraManagementException, go to onFailure.
   */
  void deployToOrchestra(String pathToSerFile, AsyncCallback<Void> callback);

  void getProcesses(AsyncCallback<List<MProcess>> callback);

  /**
   * Parameter names may differ from the synchronous interface, because GWT matches methods by name
   * and parameter types only.
   */
  void getProcess(String processDefId, AsyncCallback<MProcess> callback);

  void undeployFromOrchestra(String processDefId, AsyncCallback<Void> callback);

  void getInstances(String processDefId, AsyncCallback<List<MInstance>> callback);

  void getInstance(String instanceId, AsyncCallback<MInstance> callback);

  /**
   * The callback is the last parameter and comes after every argument of the synchronous method,
   * including the paging and sorting arguments.
   */
  void getInstances(int from, int to, String ascColumnSort, boolean columnIsAscending, String searchString,
      FilterInstanceProcess filterInstanceProcess, AsyncCallback<MInstancePage> callback);

  void getProcessActivities(String processId, AsyncCallback<List<MProcessActivity>> callback);

  void getInstanceActivities(String instanceId, AsyncCallback<List<MInstanceActivity>> callback);

  void getActivity(String activityId, AsyncCallback<MInstanceActivity> callback);

  void suspendInstance(String instanceId, AsyncCallback<Void> callback);

  void resumeInstance(String instanceId, AsyncCallback<Void> callback);

  void exitInstance(String instanceId, AsyncCallback<Void> callback);

  void removeInstance(String instanceId, AsyncCallback<Void> callback);

  void removeProcess(String processId, AsyncCallback<Void> callback);

  void retireProcess(String processId, AsyncCallback<Void> callback);

  void activateProcess(String processId, AsyncCallback<Void> callback);

  void getSerializedDesignerModel(String processId, AsyncCallback<String> callback);

  void getJobsWithException(AsyncCallback<List<MJob>> callback);

  void retryJob(MJob job, AsyncCallback<Void> callback);

  void getPendingMessages(AsyncCallback<List<MMessage>> callback);

  void removePendingMessage(MMessage msg, AsyncCallback<Void> callback);

}
