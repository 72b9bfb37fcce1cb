/*
 * Exercises the RPC servlet directly against the engine, driving the engine with deploy and send
 * calls and checking the servlet's views and state changes. Each test deploys under its own
 * process name, which keeps its counts apart from the other tests' processes.
 */
package org.ow2.orchestra.console.GWTConsole.server;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.ow2.orchestra.console.GWTConsole.client.Commons.FilterInstanceProcess;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementException;
import org.ow2.orchestra.engine.Engine;

public class OrchestraManagementServicesImplTest {

  private final OrchestraManagementServicesImpl services = new OrchestraManagementServicesImpl();

  private final Engine engine = Engine.get();

  /**
   * Writes one model line per argument to a temp file, deploys that path, and then sends an empty
   * message to the first line, the process id.
   */
  private String deployAndSend(String... model) throws Exception {
    services.deployToOrchestra(Files.write(Files.createTempFile(null, null), Arrays.asList(model)).toString());
    return engine.send(model[0], "");
  }

  @Test
  public void processes() throws Exception {
    deployAndSend("shop", "receive");
    services.undeployFromOrchestra("shop");
    engine.send("shop", "");
    assertEquals("receive", services.getProcessActivities("shop").get(0).name);
    assertEquals("shop\nreceive", services.getSerializedDesignerModel("shop"));
    // The test expects the send made after undeploying to create no instance, so only the first
    // one counts.
    assertEquals(1, services.getInstances("shop").size());
  }

  @Test
  public void instances() throws Exception {
    String first = deployAndSend("loan");
    String second = engine.send("loan", "");
    deployAndSend("quote");
    services.suspendInstance(first);
    FilterInstanceProcess filter = new FilterInstanceProcess();
    filter.processId = "loan";
    // Of the two "loan" instances, the suspended one is expected to sort second by state; the page
    // starting at index 1 then holds only it, while total on the next line still counts both.
    assertEquals(first, services.getInstances(1, 5, "state", true, null, filter).instances.get(0).id);
    assertEquals(2, services.getInstances(1, 5, "state", true, null, filter).total);
    // With no filter the search spans every process and is expected to match only the second
    // instance's id.
    assertEquals(1, services.getInstances(0, 5, "id", false, second, null).total);
    services.removeInstance(first);
    assertEquals(1, services.getInstances("loan").size());
  }

  @Test
  public void failedJobs() throws Exception {
    // The invoke target does not exist yet, so the first run is expected to leave one failed job;
    // creating the file lets the retry finish.
    Path invoice = Files.createTempDirectory(null).resolve("invoice");
    String instanceId = deployAndSend("billing", "invoke " + invoice.toUri());
    assertEquals(instanceId, services.getJobsWithException().get(0).instanceId);
    Files.createFile(invoice);
    services.retryJob(services.getJobsWithException().get(0));
    assertEquals("FINISHED", services.getInstance(instanceId).state);
    assertEquals(0, services.getJobsWithException().size());
  }

  @Test
  public void pendingMessages() throws Exception {
    deployAndSend("booking");
    services.retireProcess("booking");
    // A message sent to a retired process is expected to stay pending, at the end of the list.
    engine.send("booking", "seat");
    int pending = services.getPendingMessages().size();
    assertEquals("seat", services.getPendingMessages().get(pending - 1).body);
    services.removePendingMessage(services.getPendingMessages().get(pending - 1));
    assertEquals(pending - 1, services.getPendingMessages().size());
    services.activateProcess("booking");
    engine.send("booking", "");
    // One instance from the first deploy and one after reactivating; the retired send added none.
    assertEquals(2, services.getInstances("booking").size());
  }

  @Test
  public void unknownId() {
    try {
      services.getInstance("nope");
      // AssertionError is not caught by the catch below, so reaching this line fails the test.
      throw new AssertionError();
    } catch (OrchestraManagementException e) {
      assertEquals("Unknown instance: nope", e.getMessage());
    }
  }

}
