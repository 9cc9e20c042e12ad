/*
 * Checks ChannelServiceImpl from getInstance with netty EmbeddedChannels in place of socket
 * connections. Registering a second channel under one id closes the first, removing an id also
 * drops the user from its class, and writeMessage writes a command as JSON ending in a fixed
 * marker. Skipped writes are checked by finding nothing in the channel's outbound queue.
 */
package com.zaltano.smartscool.k12_student.httpservice.server;

import static org.junit.Assert.*;

import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelClass;
import com.zaltano.smartscool.k12_student.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_student.httpservice.server.handler.CommandMethod;
import com.zaltano.smartscool.k12_student.httpservice.server.service.impl.ChannelServiceImpl;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The classroom channel registry (job 111), hosted on netty's EmbeddedChannel. */
@RunWith(RobolectricTestRunner.class)
public class ChannelServiceTest {
    private final ChannelServiceImpl service = ChannelServiceImpl.getInstance();

    private static ChannelHandlerContext ctx(EmbeddedChannel channel) {
        // The pipeline's first handler context, so writes through it land in the channel's
        // outbound queue where readOutbound finds them.
        return channel.pipeline().firstContext();
    }

    @Test
    public void addClosesEarlierChannelAndRemoveDropsFromClass() {
        EmbeddedChannel first = new EmbeddedChannel(new ChannelInboundHandlerAdapter());
        EmbeddedChannel second = new EmbeddedChannel(new ChannelInboundHandlerAdapter());
        service.addChannel("s1", ctx(first));
        service.addChannel("s1", ctx(second));
        // Registering s1 again closes the channel registered before it, while the new one stays
        // open.
        assertFalse(first.isOpen());
        assertTrue(second.isOpen());
        assertSame(ctx(second), service.getChannelUser("s1").getCtx());

        ChannelClass channelClass = new ChannelClass();
        ChannelUser user = service.getChannelUser("s1");
        // User and class are linked both ways: by classId on the user and by its id among the
        // class's students.
        user.setClassId("c1");
        channelClass.getStudents().put("s1", user);
        service.addChannelClass("c1", channelClass);
        service.removeChannel("s1");
        assertNull(service.getChannelUser("s1"));
        assertTrue(service.getChannelClass("c1").getStudents().isEmpty());
    }

    @Test
    public void writeMessageSendsCommandJsonWithEndMarker() {
        EmbeddedChannel channel = new EmbeddedChannel(new ChannelInboundHandlerAdapter());
        service.writeMessage(ctx(channel), CommandMethod.COMMAND_HEARTBEAT, "ok");
        String sent = channel.readOutbound();
        // The pattern requires a 36-character reqId of hex digits and dashes, the command name,
        // the data as a JSON-encoded string inside the JSON with its quotes escaped, and the end
        // marker right after the closing brace.
        assertTrue(sent, sent.matches("\\{\"reqId\":\"[-0-9a-f]{36}\",\"method\":\"commandHeartbeat\",\"data\":\"\\\\\"ok\\\\\"\"\\}\\$&\\*\\$@!"));

        // A null payload and an empty command each write nothing, so the queue stays empty.
        service.writeMessage(ctx(channel), CommandMethod.COMMAND_HEARTBEAT, null);
        service.writeMessage(ctx(channel), "", "ok");
        assertNull(channel.readOutbound());
    }
}
