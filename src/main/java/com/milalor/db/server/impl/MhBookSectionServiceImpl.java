/*
 * Works out which images of a section a reader may see and manages section rows for the back
 * office and for imports. A section's content column holds a JSON array of image storage paths.
 * queryViewImg returns those images or an empty array, depending on login, VIP state, the free
 * flag and purchase records; it can also deduct gold, insert a purchase and record that the book
 * was read. saveSection uploads new images to FastDFS and removes files the change left unused.
 * improtSection upserts a crawled section and then updates the mapping, sync-flag and restorage
 * tables, all in one transaction.
 */
package com.milalor.db.server.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.github.tobato.fastdfs.domain.StorePath;
import com.milalor.common.enums.CommonStatusEnum;
import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;
import com.milalor.common.utils.DoubleMathUtil;
import com.milalor.common.utils.file.FastDFSFileUtil;
import com.milalor.db.base.BaseService;
import com.milalor.db.entity.MhBookReadedRecordEntity;
import com.milalor.db.entity.MhBookSectionBuyEntity;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.entity.MhSetionToSrcsectionEntity;
import com.milalor.db.entity.MhSpiderRestorageEntity;
import com.milalor.db.entity.MhSpiderSectionEntity;
import com.milalor.db.entity.MhUserEntity;
import com.milalor.db.mapper.MhBookReadedRecordMapper;
import com.milalor.db.mapper.MhBookSectionBuyMapper;
import com.milalor.db.mapper.MhBookSectionMapper;
import com.milalor.db.mapper.MhUserMapper;
import com.milalor.db.server.IMhBookSectionService;
import com.milalor.db.server.IMhBookService;
import com.milalor.db.server.IMhSetionToSrcsectionService;
import com.milalor.db.server.IMhSpiderRestorageService;
import com.milalor.db.server.IMhSpiderSectionService;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 漫画章节表 服务实现类
 * </p>
 *
 */
@Service("mhBookSectionServer")
public class MhBookSectionServiceImpl extends BaseService<MhBookSectionEntity> implements  IMhBookSectionService {
    private final static Logger logger = LoggerFactory.getLogger(MhBookSectionServiceImpl.class);
    @Autowired
    private MhBookSectionMapper bookSectionMapper;
    /**
     * Purchase records keyed by book, section and user; a match from queryInfoByEntity is what
     * lets a non-VIP user open a paid section again without paying twice.
     */
    @Autowired
    private MhBookSectionBuyMapper bookSecionBuyMapper;
    @Autowired
    private MhUserMapper userMapper;
    @Autowired
    private MhBookReadedRecordMapper bookReadedRecordMapper;
    @Autowired
    private IMhBookService bookService;
    @Autowired
    private IMhSetionToSrcsectionService setionToSrcsectionService;
    @Autowired
    private IMhSpiderSectionService spiderSectionService;
    @Autowired
    private IMhSpiderRestorageService spiderRestorageService;

    /**
     * Returns the section's image paths as a JSONArray, or an empty array when the reader may not
     * see them. Gold deduction, the purchase insert and the reading-record insert share one
     * transaction, so a failure rolls back all of them.
     */
    @Override
    @Transactional
    public JSONArray queryViewImg(MhUserEntity user,Long sectionid) throws AppException {
        // An unknown section id is rejected with the common error code before any user state is
        // touched.
        MhBookSectionEntity bookSection=bookSectionMapper.queryByPrimaryKey(sectionid);
        if(null==bookSection){
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        // A null content column is treated as the text of an empty array, so each branch below
        // parses JSON array text.
        String content=null;
        if(null==bookSection.getContent()){
             content="[]";
        }else{
            content=bookSection.getContent();
        }
        JSONArray array=new JSONArray();
        //无论登录不登录都需要校验是否是免费
        if(null==user){
          logger.info("用户未登录...");
          if(bookSection.getIsFree().equals(CommonStatusEnum.STATUS_TRUE.getStatus())){
              logger.info("该章节免费...");
              array=JSONArray.parseArray(content);
          }else{
              //非免费章节，不给开图片
              logger.info("该章节付费，不给开图片...");
              // For anonymous readers of a paid section the content is parsed only to log its
              // image count; both branches then replace it with an empty array, so no images are
              // returned.
              array=JSONArray.parseArray(content);
              logger.info("该章节里面有："+array.size()+"图");
              if(array.size()>=1){
                  array=new JSONArray();
              }else{
                  array=new JSONArray();
              }
              logger.info("展示的为："+array.toJSONString());
          }
        }else{
            //已登录用户，无论什么类型，都记录阅读记录
            userMapper.cleanExpiredVip(new Date());
            user=userMapper.queryByPrimaryKey(user.getId());
            //非会员用户
            if(user.getIsVip()!=1){
                logger.info("非会员用户...");
                logger.info("用户已经登录...");
                //1是免费，0是付费，免费的直接展示
                if(bookSection.getIsFree().equals(CommonStatusEnum.STATUS_TRUE.getStatus())){
                    logger.info("该章节免费...");
                    array=JSONArray.parseArray(content);
                }else{
                    logger.info("非免费章节，查看价格...");
                    //不免费，只判断是否买过，有买过就有权限查看
                    MhBookSectionBuyEntity buy=new MhBookSectionBuyEntity();
                     buy.setBookId(bookSection.getBookId());
                     buy.setSectionId(sectionid);
                     buy.setUserId(user.getId());
                      buy=bookSecionBuyMapper.queryInfoByEntity(buy);
                      if(null!=buy){
                          logger.info("该章节已经被购买，直接可以阅读...");
                          array=JSONArray.parseArray(content);
                      }else{
                          //记录用户的购买记录，更新用户的金币余额
                          logger.info("未购买，开始进行购买...");
                          // Gold is compared with the float price before anything is deducted. For
                          // example, gold 5 against a price of 8 returns an empty array and
                          // charges nothing.
                          if(user.getGold()<bookSection.getNeedToPay()){
                              logger.info("不够金币购买，只能看前面三张...");
                              array=JSONArray.parseArray(content);
                              //金币不够，返回空数组
                              array=new JSONArray();
                          }else{
                              //正常进行购买，更新用户的余额，保存用户的购买记录
                              Long pay= DoubleMathUtil.roundToLong(bookSection.getNeedToPay());
                              logger.info("扣除金币...:"+pay);
                              // The returned value is an affected-row count. Zero means the
                              // deduction did not happen, and it is handled like too little gold,
                              // so no purchase is saved.
                              Integer count=userMapper.subtractGoldForFont(user.getId(),pay);
                              if(count>0){
                                  //保存用户的购买记录
                                  logger.info("保存购买记录...");
                                  // The purchase is saved only after a successful deduction, so
                                  // the next call finds it through queryInfoByEntity and shows the
                                  // images without charging again.
                                  buy=new MhBookSectionBuyEntity();
                                  buy.setBookId(bookSection.getBookId());
                                  buy.setCreateTime(new Date());
                                  buy.setSectionId(sectionid);
                                  buy.setUserId(user.getId());
                                  bookSecionBuyMapper.insertSelective(buy);
                                  if(count>0){
                                      array=JSONArray.parseArray(content);
                                  }
                              }else{
                                  logger.info("不够金币购买，不给看");
                                  array=new JSONArray();
                              }
                          }
                      }
                  }
              }else{
                logger.info("会员用户直接观看.... 气不气 ...");
                array=JSONArray.parseArray(content);
              }
            //记录用户的阅读记录
            MhBookReadedRecordEntity readedRecord=new MhBookReadedRecordEntity();
            readedRecord.setBookId(bookSection.getBookId());
            readedRecord.setUserId(user.getId());
            Long count= bookReadedRecordMapper.queryCount(readedRecord);
            if(count<1){
                readedRecord.setCreateTime(new Date());
                bookReadedRecordMapper.insertSelective(readedRecord);
            }
        }
        return array;
    }

    /**
     * PageHelper.startPage affects only the next query run on this thread, so it must stay right
     * before searchSection. PageInfo then wraps the page together with its totals.
     */
    @Override
    public PageInfo<MhBookSectionEntity> searchSection(SearchSectionVo vo) {
        PageHelper.startPage(vo.getPageNumber(),vo.getPageSize());
        List<MhBookSectionEntity> list=bookSectionMapper.searchSection(vo);
        return new PageInfo<>(list);
    }

    /**
     * Writes a sparse entity through the selective update, so only id, the free flag and, for paid
     * sections, the price are changed. When the section is made free, needToPay stays unset and
     * its stored value is kept. If no row matches the id, the common error is thrown.
     */
    @Override
    public void setBookSesctionPayInfo(SetSectionPayInfoVo vo) {
        MhBookSectionEntity entity=new MhBookSectionEntity();
        entity.setId(vo.getId());
        entity.setIsFree(vo.getIsFree());
        // The price is copied only for non-free sections and only when money is given. The
        // BigDecimal-style money value is narrowed to float.
        if(vo.getIsFree()!= CommonStatusEnum.STATUS_TRUE.getStatus()){//非免费章节才设置价格
         if(vo.getMoney()!=null){
           entity.setNeedToPay(vo.getMoney().floatValue());
          }
        }
        int result=bookSectionMapper.updateByPrimaryKeySelective(entity);
        if(result<1){
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
    }

    /**
     * Changes only the status column. Zero updated rows means the id was not found, and the common
     * error is thrown.
     */
    @Override
    public void changeStatus(StatusChangeVo vo) {
        MhBookSectionEntity entity=new MhBookSectionEntity();
        entity.setId(vo.getId());
        entity.setStatus(vo.getStatus());
        int result=bookSectionMapper.updateByPrimaryKeySelective(entity);
        if(result<1){
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
    }

    /**
     * imgList mixes MultipartFile items (new uploads) with String items (paths that are kept), and
     * its order becomes the order of the stored content array. A non-null vo id updates that
     * section; otherwise a new one is inserted. File cleanup happens in the finally block,
     * depending on whether anything failed.
     */
    @Override
    @Transactional
    public void saveSection(SaveSectionVo vo, List<Object> imgList) {
        // Final ordered content paths.
        List<String> imgPathList=new ArrayList<>();
        // Paths stored before this edit.
        List<String> oldImgPathList=new ArrayList<>();
        // Old paths that this edit drops.
        List<String> needdelOldImgPathList=new ArrayList<>();
        // Files uploaded during this call, kept so they can be removed if the save fails.
        List<String> newimgPathList=new ArrayList<>();
        boolean isUpdate=true;//是修改
        // Set only in the catch, so that finally can choose between deleting the new uploads and
        // deleting the dropped old files.
        boolean isExcetion=false;
        MhBookSectionEntity bookSection=null;
        int reuslt=0;
        Date now=new Date();
        try{
           if(vo.getId()!=null){//修改
               bookSection=bookSectionMapper.queryByPrimaryKey(vo.getId());
               if(bookSection==null){
                   throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
               }
               if(StringUtils.isNotBlank(bookSection.getContent())){
                   // Stored content is parsed as a list of path strings to compare against the new
                   // list. Blank content leaves the old list empty.
                   oldImgPathList=(List<String>) JSONArray.toJavaObject(JSON.parseArray(bookSection.getContent()),List.class);
               }
               // A fresh entity is used so the selective update writes only the fields set here.
               // bookId and createTime keep their stored values.
               bookSection=new MhBookSectionEntity();
               bookSection.setId(vo.getId());
               bookSection.setIsFree(vo.getIsFree());
               bookSection.setNeedToPay(vo.getNeedToPay());
               bookSection.setSection(vo.getSection());
               bookSection.setStatus(vo.getStatus());
               bookSection.setTitle(vo.getTitle());
               bookSection.setUpdateTime(now);
               for(Object f:imgList){
                   String path="";
                   if(f instanceof MultipartFile){//需要新上传
                       // uploadImg returns null on failure. That null is tracked as a new upload,
                       // but the blank check below keeps it out of the content, and deleteDfsFile
                       // skips blanks.
                       path=uploadImg((MultipartFile)f);
                       //添加到新上传的里面
                       newimgPathList.add(path);
                   }else{//已经存在，用户没有删除
                       path=(String)f;
                   }
                  if(StringUtils.isNotBlank(path)){
                      imgPathList.add(path);
                  }
               }
               //遍历需要删除的图片,旧的中不包含在新的里面的需要删除
               for(String oldp:oldImgPathList){
                   if(!imgPathList.contains(oldp)){
                       needdelOldImgPathList.add(oldp);
                   }
               }
               bookSection.setContent(JSONArray.toJSONString(imgPathList));
               reuslt=bookSectionMapper.updateByPrimaryKeySelective(bookSection);
               if(reuslt<1){
                   throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
               }
           }else{
               // Insert path: bookId comes from the vo here, and both timestamps use the same now
               // value.
               isUpdate=false;
               bookSection=new MhBookSectionEntity();
               bookSection.setBookId(vo.getBookId());
               bookSection.setIsFree(vo.getIsFree());
               bookSection.setNeedToPay(vo.getNeedToPay());
               bookSection.setSection(vo.getSection());
               bookSection.setStatus(vo.getStatus());
               bookSection.setTitle(vo.getTitle());
               bookSection.setUpdateTime(now);
               bookSection.setCreateTime(now);
               for(Object f:imgList){
                   String path="";
                   if(f instanceof MultipartFile){//需要新上传
                       path=uploadImg((MultipartFile)f);
                       //添加到新上传的里面
                       newimgPathList.add(path);
                   }else{//已经存在，用户没有删除
                       path=(String)f;
                   }
                   if(StringUtils.isNotBlank(path)){
                       imgPathList.add(path);
                   }
               }
               bookSection.setContent(JSONArray.toJSONString(imgPathList));
               reuslt=bookSectionMapper.insertSelective(bookSection);
               if(reuslt<1){
                   throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
               }
           }
           // Runs after both the insert and the update, with the bookId from the vo.
           bookService.updateEnding(vo.getBookId());

        }catch(Exception e){
            isExcetion=true;
            e.printStackTrace();
            if(e instanceof AppException){
                throw e;
            }else{
                throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
            }
        }finally {
            //如果失败，则需要删除新上传的图片
            if(isExcetion){
                //上传的需要删除
                for(String p:newimgPathList){
                    // On failure only files uploaded in this call are removed. Old files stay,
                    // since the content column keeps its old value after the rollback.
                    deleteDfsFile(p);
                }
            }else{
                // On success, old images that are no longer referenced are removed from storage.
                for(String p:needdelOldImgPathList){
                    deleteDfsFile(p);
                }
            }
        }
    }

    /**
     * Blank paths are ignored and the path is trimmed. A failed delete is logged and swallowed, so
     * one bad file neither stops the rest of the cleanup nor hides the exception thrown from
     * saveSection.
     */
    private void deleteDfsFile(String storePath){
        try{
            if(StringUtils.isNotBlank(storePath)){
                FastDFSFileUtil.delDfsFile(new String[]{storePath.trim()});
            }
        }catch (Exception e){
            logger.error("storePath:{},删除失败",storePath,e);
        }
    }


    /**
     * Returns the full FastDFS path. A null StorePath or any upload exception gives null after
     * logging, and callers filter that out as blank.
     */
    private String uploadImg(MultipartFile file){
        try {
            StorePath sp=FastDFSFileUtil.uploadFile(file);
            if(sp==null){
                return null;
            }else{
                return sp.getFullPath();
            }
        } catch (Exception e) {
            logger.error("图片上传失败！",e);
            return null;
        }
    }

    /**
     * Imports a crawled section: an upsert by book and section number, then a source mapping, the
     * sync flag and restorage state. Each write checks its row count and throws the common error
     * on zero, which rolls back the whole import.
     */
    @Override
    @Transactional
    public void improtSection(MhSpiderSectionEntity spiderSection, Long bookId,Long srcBookId,Integer isFree, Float needToPay, List<String> imgList,Integer isRestorage) {
        Date now=new Date();
        logger.info("improtSection==============================================>0");
        int result=0;
        //存入mh_book_section
        MhBookSectionEntity bookSectionEntity=new MhBookSectionEntity();
        bookSectionEntity.setBookId(bookId);
        // The crawled section id, narrowed to int, serves as the section number. Together with
        // bookId it finds an already imported section.
        bookSectionEntity.setSection(spiderSection.getSectionId().intValue());

        bookSectionEntity=bookSectionMapper.queryInfoByEntity(bookSectionEntity);

        // A re-import replaces only the image content. The free flag, price, title and status
        // already stored are kept.
        if(bookSectionEntity!=null){//说明已经入库
            MhBookSectionEntity tempbs=new MhBookSectionEntity();
            tempbs.setId(bookSectionEntity.getId());
            tempbs.setContent(JSONArray.toJSONString(imgList));
            result= bookSectionMapper.updateByPrimaryKeySelective(tempbs);
            logger.error("improtSection==============================>14-->"+result);
            if(result<1){
                logger.error("improtSection==============================>1");
                throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
            }
        }else{
            // A first import is created as enabled, with the crawled name as title and the given
            // free flag and price.
            bookSectionEntity=new MhBookSectionEntity();
            bookSectionEntity.setBookId(bookId);
            bookSectionEntity.setCreateTime(now);
            bookSectionEntity.setIsFree(isFree);
            bookSectionEntity.setNeedToPay(needToPay);
            bookSectionEntity.setSection(spiderSection.getSectionId().intValue());
            bookSectionEntity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
            bookSectionEntity.setTitle(spiderSection.getName());
            bookSectionEntity.setUpdateTime(now);
            bookSectionEntity.setContent(JSONArray.toJSONString(imgList));
            result= bookSectionMapper.insertSelective(bookSectionEntity);
            logger.error("improtSection==============================>13-->"+result);
            if(result<1){
                logger.error("improtSection==============================>2");
                throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
            }
        }
        //存入章节与源章节的对应关系
        MhSetionToSrcsectionEntity setionToSrcsectionEntity=new MhSetionToSrcsectionEntity();
        // The mapping is looked up by source section and book, and inserted only when none exists,
        // so repeated imports do not duplicate it.
        setionToSrcsectionEntity.setSrcSectionId(spiderSection.getSectionId());
        setionToSrcsectionEntity.setBookId(bookId);
        Long  count= setionToSrcsectionService.queryCount(setionToSrcsectionEntity);
        logger.error("improtSection==============================>12-->"+count);
        if(count<1){
            setionToSrcsectionEntity=new MhSetionToSrcsectionEntity();
            setionToSrcsectionEntity.setSrcSectionId(spiderSection.getSectionId());
            // In the insert path, bookSectionEntity is the entity that was just inserted;
            // otherwise it is the row found by the earlier lookup.
            setionToSrcsectionEntity.setSectionId(bookSectionEntity.getId());
            setionToSrcsectionEntity.setBookId(bookId);
            setionToSrcsectionEntity.setSrcBookId(srcBookId);
            result=setionToSrcsectionService.insertSelective(setionToSrcsectionEntity);
            logger.error("improtSection==============================>11-->"+result);
            if(result<1){
                logger.error("improtSection==============================>3");
                throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
            }
        }
        //采集章节更新是否导入
        MhSpiderSectionEntity spiderSectionEntity=new MhSpiderSectionEntity();
        // Marks the crawled section as synced, addressed by its own id and not by its section
        // number.
        spiderSectionEntity.setIsSync(CommonStatusEnum.STATUS_TRUE.getStatus());
        spiderSectionEntity.setId(spiderSection.getId());
        result=spiderSectionService.updateByPrimaryKeySelective(spiderSectionEntity);
        logger.error("improtSection==============================>10-->"+result);
        if(result<1){
            logger.error("improtSection==============================>4");
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        //spider_restorage数据还原相关
        //看是不是第一次导入，如果是，需要再存入一条数据，用于记录原数据，方便做恢复用
        MhSpiderRestorageEntity spiderRestorageEntity=new MhSpiderRestorageEntity();
        // Restorage rows are keyed by source book and source section, not by the local ids.
        spiderRestorageEntity.setSrcBookId(srcBookId);
        spiderRestorageEntity.setSrcSectionId(spiderSection.getSectionId());
        spiderRestorageEntity=spiderRestorageService.queryInfoByEntity(spiderRestorageEntity);
        // An existing restorage row only has its status overwritten with isRestorage.
        if(spiderRestorageEntity!=null){
            Long reid=spiderRestorageEntity.getId();
            spiderRestorageEntity=new MhSpiderRestorageEntity();
            spiderRestorageEntity.setId(reid);
            spiderRestorageEntity.setStatus(isRestorage.intValue());
            result=spiderRestorageService.updateByPrimaryKeySelective(spiderRestorageEntity);
            logger.error("improtSection==============================>8-->"+result);
            if(result<1){
                logger.error("improtSection==============================>5");
                throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
            }
        }else{
            //0为不可以还原，1可以还原
            if(0==isRestorage.intValue()){
                spiderRestorageEntity=new MhSpiderRestorageEntity();
                spiderRestorageEntity.setBookId(bookId);
                spiderRestorageEntity.setSectionId(bookSectionEntity.getId());
                spiderRestorageEntity.setSrcBookId(srcBookId);
                spiderRestorageEntity.setSrcSectionId(spiderSection.getSectionId());
                spiderRestorageEntity.setStatus(0);
                result=spiderRestorageService.insertSelective(spiderRestorageEntity);
                logger.error("improtSection==============================>7-->"+result);
                if(result<1){
                    logger.error("improtSection==============================>6");
                    throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
                }
            }
        }
        // Called with the target bookId once the section is stored. Its result is only logged and
        // never checked.
        Integer updateending=bookService.updateEnding(bookId);
        logger.error("improtSection==============================>9-->"+updateending);
    }
}
