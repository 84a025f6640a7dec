<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Speedometer and slide panel</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/><br/>
    <vcp:speedometer id="red" zone="red" name="Red"/>
    <vcp:speedometer id="green" zone="green" name="Green"/>
    <vcp:speedometer id="yellow" name="Yellow"/>
    <br/>
    <vcp:slidePanel id="panel" width="400px" height="260px" contentStyle="background-color:#f8f8f8">
      <vcp:slidePanelItem id="news" label="News">
        <h:outputText value="The first item, open when no item is marked expanded."/>
      </vcp:slidePanelItem>
      <vcp:slidePanelItem id="mail" label="Mail" expanded="true">
        <h:outputText value="The item marked expanded, open at first."/>
      </vcp:slidePanelItem>
      <vcp:slidePanelItem id="notes" label="Notes" headerStyle="font-style:italic">
        <h:outputText value="The last item."/>
      </vcp:slidePanelItem>
    </vcp:slidePanel>
    <br/>
    <vcp:slidePanel id="plain" width="50%">
      <vcp:slidePanelItem id="first" label="No item marked expanded: the first opens">
        <h:outputText value="It takes the height of its content, as the panel's height is a percentage."/>
      </vcp:slidePanelItem>
      <vcp:slidePanelItem id="second" label="Second">
        <h:outputText value="The second item."/>
      </vcp:slidePanelItem>
    </vcp:slidePanel>
    <h:commandButton id="submit" value="Submit"/>
  </h:form>
</f:view>
</body>
</html>
