package com.heytap.pictorial.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.heytap.cdo.theme.domain.dto.response.ChannelCategoryDto;
import com.heytap.cdo.theme.domain.dto.response.ChannelListResponseDto;
import com.heytap.login.webservice.LoginDomain;
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe;
import com.heytap.pictorial.data.model.protobuf.response.PbDeepVideoStream;
import com.heytap.pictorial.data.model.protobuf.response.PbExplorationBindingContent;
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper;
import com.heytap.pictorial.data.model.protobuf.response.PbGenericData;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery;
import com.heytap.pictorial.data.model.protobuf.response.PbImageInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImageResource;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetPageWallpaper;
import com.heytap.pictorial.data.model.protobuf.response.PbInterestTantanResponse;
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData;
import com.heytap.pictorial.data.model.protobuf.response.PbMedia;
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData;
import com.heytap.pictorial.data.model.protobuf.response.PbPreList;
import com.heytap.pictorial.data.model.protobuf.response.PbPreloadMixList;
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContent;
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContentWrapper;
import com.heytap.pictorial.data.model.protobuf.response.PbResourceBasicInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.pictorial.data.model.protobuf.response.PbTabResourceInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbTabWallPaperBaseInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbVideoInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbVideoResource;
import com.heytap.pictorial.data.model.protobuf.response.PbWallpaper;
import com.heytap.pictorial.data.model.protobuf.response.PbWallPaperTabConfig;
import com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import kotlin.LazyKt;
import network.NetRequestManager;
import protoschema.SchemaUtil;

/**
 * A server on this machine that answers the app's pulls as the app's server does: its list has three
 * groups, each titled "Title " and its id (g1 with two pictures, g2 with one, g3 empty, each group with its
 * count), in the 9 style's list and in the 10.0 style's; its gallery list (/magzine/groupImage/getList) answers
 * the group asked, and their pictures download as PNG files, each of its own colour; its video stream (/magazine/deep/videoStream) has three
 * videos, v1 to v3, and its add-subscription list two tabs, "Nature" (5) and "Cities" (6), and one image set,
 * "Mountains", with two preview pictures, whose content is the groups g1 and g2. The theme server's channel list has two channels, "Travel"
 * (subscribed) and "Animals", each with its picture.
 * The selection page's daily list has three pictures (d1 to d3) and its hot atlases one atlas (7) of
 * three (a1 to a3); the same answer gives the add-wallpaper page two tabs, "Daily" (content pool 3, whose
 * tab page has three pictures, t1 to t3) and "Atlases" (atlas 7). A subscription column's past content has three
 * issues, "Issue 1" to "Issue 3" (groups p1 to p3, of 2024-05-01 to 2024-05-03), of five periods. The interest swipe
 * page's cards are three interests, "Interest 1" to "Interest 3" (ids 1 to 3, pictures i1 to i3), and a user's choices
 * sent to /interact/v5/userSelect are taken. The app's main domain and the theme server have its address.
 */
public final class PullServer {
    /** The paths asked, in order. */
    public static final List<String> asked = new CopyOnWriteArrayList<>();
    /** Whether the 10.0 list sends g1's group unit in two parts. */
    public static boolean g1InTwoParts;

    private PullServer() {
    }

    public static HttpServer start() throws Exception {
        return start(new String[0]);
    }

    /** As start(), with g1 in the list given this show order (image ids). */
    public static HttpServer start(String... g1ShowOrder) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        PbPreList.MagazineList magazine = PbPreList.MagazineList.newBuilder().setTimeline(1000).setUpdateTime(1000 + 86400)
                .addOperationImages(group("g1", address, 2).toBuilder().addAllShowOrder(Arrays.asList(g1ShowOrder)))
                .addOperationImages(group("g2", address, 1))
                .addOperationImages(group("g3", address, 0)).build();
        byte[] list = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(magazine.toByteString()).build().toByteArray();
        PbPreloadMixList.PreloadMixList.Builder mix = PbPreloadMixList.PreloadMixList.newBuilder().setTimestamp(1000);
        ByteString mixList = (g1InTwoParts ? mix : mix.addBrightData(unit("g1", address, 2))).addBrightData(unit("g2", address, 1))
                .addBrightData(unit("g3", address, 0)).build().toByteString();
        if (g1InTwoParts) {
            // g1's place first, its unit in two parts (as protobuf merges a field that comes twice): its pictures, then their count.
            ByteString place = PbGenericData.GenericData.newBuilder().setContentSource(1).setGroupUnit(PbGroupUnit.GroupUnit
                    .parseFrom(pictures("g1", address, 2))).build().toByteString().concat(PbGenericData.GenericData.newBuilder()
                    .setGroupUnit(PbGroupUnit.GroupUnit.parseFrom(count(2))).build().toByteString());
            mixList = field(PbPreloadMixList.PreloadMixList.BRIGHTDATA_FIELD_NUMBER, field(PbLocationData.LocationData.DATA_FIELD_NUMBER,
                    place)).concat(mixList);
        }
        byte[] list10 = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(mixList).build().toByteArray();
        PbDeepVideoStream.DeepVideoStream.Builder videos = PbDeepVideoStream.DeepVideoStream.newBuilder().setPageNo(2);
        for (int i = 1; i <= 3; i++) {
            videos.addMixSortData(PbMixSortData.MixSortData.newBuilder().setType(1).setGroupUnit(video("v" + i, address)));
        }
        byte[] stream = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(videos.build().toByteString())
                .build().toByteArray();
        PbBrightSubscribe.ExplorationModelContent.Builder set = PbBrightSubscribe.ExplorationModelContent.newBuilder()
                .setId(1).setTitle("Mountains");
        for (int i = 1; i <= 2; i++) {
            set.addDetailExamUrls(PbBrightSubscribe.DetailExamUrl.newBuilder().setType(0).setUrl(address + "/pictures/s1_" + i + ".png"));
        }
        // The set's own pictures, as its detail page asks them: the groups g1 and g2.
        byte[] setContent = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbExplorationBindingContent
                .ExplorationBindingContent.newBuilder().addGroups(groupUnit("g1", address, 2)).addGroups(groupUnit("g2", address, 1))
                .build().toByteString()).build().toByteArray();
        byte[] sets = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbBrightSubscribe
                .ExplorationModelContentList.newBuilder().addExplorationModelContents(set).build().toByteString()).build().toByteArray();
        PbContentPoolWallpaper.ContentPoolWallpaper.Builder daily = PbContentPoolWallpaper.ContentPoolWallpaper.newBuilder()
                .setLastId(1).setMaxReqNum(1);
        PbImageSetPageWallpaper.ImageSetPageWallpaper.Builder atlas = PbImageSetPageWallpaper.ImageSetPageWallpaper.newBuilder()
                .setName("Atlas 7").setLastId("");
        for (int i = 1; i <= 3; i++) {
            daily.addWallpapers(PbWallpaper.Wallpaper.newBuilder().setGroupId("d").setImageId("d" + i).setContentPoolId("pool")
                    .setThumbUrl(address + "/pictures/d" + i + ".png").setUrl(address + "/pictures/d" + i + ".png"));
            atlas.addHeadImages(PbImageSetObj.HeadImage.newBuilder().setGroupId("a").setImageId("a" + i)
                    .setUrl(address + "/pictures/a" + i + ".png").setCoverUrl(address + "/pictures/a" + i + ".png").build());
        }
        byte[] dailyList = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(daily.build().toByteString())
                .build().toByteArray();
        byte[] atlasIds = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbImageSetIds.ImageSetIds.newBuilder()
                .setImageSetIds("7").setLastId("1")
                // The add-wallpaper page's tabs: a content pool tab and an atlas tab of atlas 7.
                .addTabConfigList(PbWallPaperTabConfig.WallPaperTabConfig.newBuilder().setTabId(11).setTabName("Daily")
                        .setType(1).setResourceIds("3"))
                .addTabConfigList(PbWallPaperTabConfig.WallPaperTabConfig.newBuilder().setTabId(12).setTabName("Atlases")
                        .setType(2).setResourceIds("7"))
                .build().toByteString()).build().toByteArray();
        // The content pool tab's pictures (t1 to t3), all of the pool.
        PbTabResourceInfo.TabResourceInfo.Builder tabPictures = PbTabResourceInfo.TabResourceInfo.newBuilder().setLastId("-1");
        for (int i = 1; i <= 3; i++) {
            tabPictures.addTabWallPaperBaseInfo(PbTabWallPaperBaseInfo.TabWallPaperBaseInfo.newBuilder().setGroupId("t")
                    .setImageId("t" + i).setThumbUrl(address + "/pictures/t" + i + ".png").setUrl(address + "/pictures/t" + i + ".png"));
        }
        byte[] tabPage = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(tabPictures.build().toByteString())
                .build().toByteArray();
        byte[] atlasPage = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(atlas.build().toByteString())
                .build().toByteArray();
        byte[] tabs = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbWallpaperTabList.WallpaperTabList
                .newBuilder().addWallpaperTabInfo(tab(5, "Nature", 1)).addWallpaperTabInfo(tab(6, "Cities", 2)).build()
                .toByteString()).build().toByteArray();
        PbSubscribeContentWrapper.SubscribeContentWrapper.Builder issues = PbSubscribeContentWrapper.SubscribeContentWrapper
                .newBuilder().setPeriodCount(5);
        for (int i = 1; i <= 3; i++) {
            issues.addSubscribeContent(PbSubscribeContent.SubscribeContent.newBuilder().setId(i).setSubscribeInfoId(1)
                    .setContentType(2).setGroupId("p" + i).setImageId("p" + i + "_1").setGroupTitle("Issue " + i)
                    .setColumnPlayDate("2024-05-0" + i).setPeriodCountText("No. " + i).setContentNum(i)
                    .setThumbImageUrl(address + "/pictures/p" + i + ".png"));
        }
        byte[] past = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(issues.build().toByteString())
                .build().toByteArray();
        PbInterestTantanResponse.InterestTantanResponse.Builder interests = PbInterestTantanResponse.InterestTantanResponse
                .newBuilder().setText("Your interests|Swipe the cards");
        for (int i = 1; i <= 3; i++) {
            interests.addInteractConfigs(PbInterestTantanResponse.InteractConfig.newBuilder().setId(i).setName("Interest " + i).setIcon("")
                    .addInterestImages(PbInterestTantanResponse.InterestImage.newBuilder().setUrl(address + "/pictures/i" + i + ".png")));
        }
        byte[] interestCards = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(interests.build().toByteString())
                .build().toByteArray();
        byte[] taken = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbResult.Result.newBuilder()
                .setResult(true).build().toByteString()).build().toByteArray();
        ChannelListResponseDto channels = new ChannelListResponseDto();
        channels.setChannelCategoryDtoList(new ArrayList<>());
        String[] names = {"Travel", "Animals"};
        for (int i = 0; i < names.length; i++) {
            ChannelCategoryDto channel = new ChannelCategoryDto();
            channel.setChannelId(i + 1);
            channel.setChannelName(names[i]);
            channel.setImageUrl(address + "/pictures/c" + (i + 1) + ".png");
            channel.setStatus(i == 0 ? 1 : 0);
            channels.getChannelCategoryDtoList().add(channel);
        }
        channels.setTotal(names.length);
        channels.setIsEnd(1);
        byte[] channelList = ProtostuffIOUtil.toByteArray(channels, SchemaUtil.getSchema(ChannelListResponseDto.class),
                LinkedBuffer.allocate(LinkedBuffer.DEFAULT_BUFFER_SIZE));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] body = path.equals("/magazine/v3/prelist") ? list : path.equals("/magazine/v10/preload/list") ? list10
                    : path.equals("/magazine/deep/videoStream") ? stream
                    : path.equals("/magazine/exploration/getInfo") ? sets
                    : path.equals("/magazine/exploration/getWallpaperTabList") ? tabs
                    : path.equals("/magazine/exploration/getBindingContent") ? setContent
                    : path.equals(NetRequestManager.PATH_CHANNEL_LIST) ? channelList
                    : path.equals("/magazine/wallpaper/getContentPoolInfo") ? dailyList
                    : path.equals("/magazine/recommend/getHotIds") ? atlasIds
                    : path.equals("/magazine/recommend/getImgsetPageById") ? atlasPage
                    : path.equals("/magazine/subscribeColumn/getPreviousContent") ? past
                    : path.equals("/magazine/wallpaper/getTabWallPaperInfo") ? tabPage
                    : path.equals("/magzine/groupImage/getList") ? gallery(exchange.getRequestBody(), magazine)
                    : path.equals("/interact/tantan/config") ? interestCards
                    : path.equals("/interact/v5/userSelect") ? taken
                    : path.startsWith("/pictures/") ? picture(path) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // The app's main domain has that server's address.
        LoginDomain main = ApiUrls.getMainUrl();
        Field retrofit = LoginDomain.class.getDeclaredField("retrofitWithLoginLazy");
        retrofit.setAccessible(true);
        retrofit.set(main, LazyKt.lazyOf(main.getRetrofitWithLogin().newBuilder().baseUrl(address + "/").build()));
        NetRequestManager.INSTANCE.setServerUrl(address);
        return server;
    }

    /** A picture of one colour, its own: the colour comes from the picture's path. */
    public static byte[] picture(String path) throws java.io.IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(new java.awt.Color(path.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        ImageIO.write(image, "png", picture);
        return picture.toByteArray();
    }

    /** The gallery list's answer: the list's group whose id the request asks, with its pictures. */
    private static byte[] gallery(InputStream request, PbPreList.MagazineList magazine) throws IOException {
        Matcher asked = Pattern.compile("groupId\\W+(\\w+)").matcher(new String(request.readAllBytes(), StandardCharsets.UTF_8));
        PbImageGroupQuery.ImageGroupQuery.Builder groups = PbImageGroupQuery.ImageGroupQuery.newBuilder();
        String id = asked.find() ? asked.group(1) : "";
        magazine.getOperationImagesList().stream().filter(group -> group.getGroupId().equals(id)).forEach(groups::addImageGroups);
        return OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(groups.build().toByteString()).build().toByteArray();
    }

    private static PbImageGroup.ImageGroup group(String id, String address, int pictures) {
        PbImageGroup.ImageGroup.Builder group = PbImageGroup.ImageGroup.newBuilder().setGroupId(id).setSource("s").setType(0)
                .setTitle("Title " + id).setMediaInfo(PbMedia.Media.newBuilder().setId("m1").setName("Media")).setResourceNum(pictures);
        for (int i = 1; i <= pictures; i++) {
            group.addImages(PbImageObj.ImageObj.newBuilder().setImageId(id + "_" + i).setGroupId(id)
                    .setDownloadUrl(address + "/pictures/" + id + "_" + i + ".png"));
        }
        return group.build();
    }

    /** The 10.0 list's place holding one group unit of that many image resources. */
    private static PbLocationData.LocationData unit(String id, String address, int pictures) throws IOException {
        return PbLocationData.LocationData.newBuilder().addData(PbGenericData.GenericData.newBuilder().setContentSource(1)
                .setGroupUnit(groupUnit(id, address, pictures))).build();
    }

    /** A group unit of that many image resources. */
    private static PbGroupUnit.GroupUnit groupUnit(String id, String address, int pictures) throws IOException {
        return PbGroupUnit.GroupUnit.parseFrom(pictures(id, address, pictures).concat(count(pictures)));
    }

    /** A group unit's bytes with that many image resources, without their count. */
    private static ByteString pictures(String id, String address, int pictures) {
        PbGroupUnit.GroupUnit.Builder group = PbGroupUnit.GroupUnit.newBuilder().setGroupId(id).setSource("s").setType(0)
                .setTitle("Title " + id).setMediaInfo(PbMedia.Media.newBuilder().setId("m1").setName("Media"));
        for (int i = 1; i <= pictures; i++) {
            group.addGroupResource(PbGroupResource.GroupResource.newBuilder().setType("image").setImageResource(
                    PbImageResource.ImageResource.newBuilder().setResourceBasicInfo(PbResourceBasicInfo.ResourceBasicInfo
                            .newBuilder().setResourceId(id + "_" + i).setImageType(0)).setImageInfo(PbImageInfo.ImageInfo.newBuilder()
                            .setDownloadUrl(address + "/pictures/" + id + "_" + i + ".png"))).build());
        }
        return group.build().toByteString();
    }

    /** A group unit's bytes with only its count of pictures (resourceNum, field 66), which the unit's builder has no setter for. */
    private static ByteString count(int pictures) throws IOException {
        ByteString.Output unit = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(unit);
        out.writeInt32(66, pictures);
        out.flush();
        return unit.toByteString();
    }

    /** A message field of that number holding those bytes. */
    private static ByteString field(int number, ByteString value) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(number, value);
        out.flush();
        return bytes.toByteString();
    }

    private static PbWallpaperTabList.WallpaperTabInfo tab(long id, String name, int priority) {
        return PbWallpaperTabList.WallpaperTabInfo.newBuilder().setWallpaperTabId(id).setWallpaperTabName(name)
                .setPriority(priority).build();
    }

    /** A group unit of one video, 1920x1080 and 10 s long, with its cover picture. */
    private static PbGroupUnit.GroupUnit video(String id, String address) {
        return PbGroupUnit.GroupUnit.newBuilder().setGroupId(id).setSource("s").setType(0).setTitle("Video " + id)
                .setMediaInfo(PbMedia.Media.newBuilder().setId("m1").setName("Media"))
                .addGroupResource(PbGroupResource.GroupResource.newBuilder().setType("video").setVideoResource(
                        PbVideoResource.VideoResource.newBuilder().setResourceBasicInfo(PbResourceBasicInfo.ResourceBasicInfo
                                .newBuilder().setResourceId(id + "_1").setImageType(2)).setImageInfo(PbImageInfo.ImageInfo.newBuilder()
                                .setDownloadUrl(address + "/videos/" + id + ".mp4").setThumbUrl(address + "/pictures/" + id + ".png"))
                                .setVideoInfo(PbVideoInfo.VideoInfo.newBuilder().setWidth(1920).setHeight(1080).setDuration(10))).build())
                .build();
    }
}
