/*
 * Synchronous GWT RPC contract for the console's server. It covers deploying and removing
 * processes, listing and controlling instances, reading activities, and handling failed jobs and
 * pending messages. Client code calls the matching methods of OrchestraManagementServicesAsync on
 * a proxy made by GWT.create. Every argument, return type and the declared exception must be
 * GWT-serializable, because they cross the wire between browser and server.
 */
package org.ow2.orchestra.console.GWTConsole.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.List;

import org.ow2.orchestra.console.GWTConsole.client.Commons.FilterInstanceProcess;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstance;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstancePage;
import org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity.MInstanceActivity;
import org.ow2.orchestra.console.GWTConsole.client.ListProcess.MProcess;
import org.ow2.orchestra.console.GWTConsole.client.ListProcessActivity.MProcessActivity;
import org.ow2.orchestra.console.GWTConsole.client.listJobs.MJob;
import org.ow2.orchestra.console.GWTConsole.client.listMessages.MMessage;

/**
 * Services instantiated by GWT plugin.
 */

@RemoteServiceRelativePath("OrchestraManagement")
public interface OrchestraManagementServices extends RemoteService {

  /**
   * Every method declares OrchestraManagementException; when the server throws it, the exception
   * is serialized and delivered to onFailure of the matching async callback.
   */
  void deployToOrchestra(String pathToSerFile) throws OrchestraManagementException;

  List<MProcess> getProcesses() throws OrchestraManagementException;

  MProcess getProcess(String processId) throws OrchestraManagementException;

  void undeployFromOrchestra(String processDefId) throws OrchestraManagementException;

  /**
   * This method is overloaded with the paged version below, so the async interface must mirror
   * both parameter lists exactly.
   */
  List<MInstance> getInstances(String processDefId) throws OrchestraManagementException;

  MInstance getInstance(String instanceId) throws OrchestraManagementException;

  /**
   * Returns one page of instances. from and to bound the rows, ascColumnSort names the column to
   * sort on and columnIsAscending gives the direction, while the search string and the filter
   * narrow the results.
   */
  MInstancePage getInstances(int from, int to, final String ascColumnSort, boolean columnIsAscending,
      final String searchString, FilterInstanceProcess filterInstanceProcess) throws OrchestraManagementException;

  List<MProcessActivity> getProcessActivities(String processId) throws OrchestraManagementException;

  List<MInstanceActivity> getInstanceActivities(String instanceId) throws OrchestraManagementException;

  MInstanceActivity getActivity(String activityId) throws OrchestraManagementException;

  void suspendInstance(String instanceId) throws OrchestraManagementException;

  void resumeInstance(String instanceId) throws OrchestraManagementException;

  void exitInstance(String instanceId) throws OrchestraManagementException;

  void removeInstance(String instanceId) throws OrchestraManagementException;

  void removeProcess(String processId) throws OrchestraManagementException;

  void retireProcess(String processId) throws OrchestraManagementException;

  void activateProcess(String processId) throws OrchestraManagementException;

  String getSerializedDesignerModel(String processId) throws OrchestraManagementException;

  List<MJob> getJobsWithException() throws OrchestraManagementException;

  /**
   * Takes the whole job object rather than an id, so the job is serialized from the client to the
   * server.
   */
  void retryJob(MJob job) throws OrchestraManagementException;

  List<MMessage> getPendingMessages() throws OrchestraManagementException;

  /**
   * Like retryJob, this sends the complete message object to the server.
   */
  void removePendingMessage(MMessage message) throws OrchestraManagementException;

}
